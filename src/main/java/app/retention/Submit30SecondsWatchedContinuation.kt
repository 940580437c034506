package app.retention

/** Invoke when user has seen content for a minimum of 30sec triggering content_watch_30sec */
suspend fun NSMManager.submit30SecondsWatched() {
  // The count is updated before the event is sent, so content_watch_count includes this watch.
  advanceWeek()

  updateUserStatus()

  repository.update(weekOfYear)

  // When any content is watched for 30sec with a fullscreen state
  config.sendEvent(
    "content_watch_30sec",
    "content_watch_count" to "${repository.getSessionCount()}",
    "player_state" to "fullscreen"
  )
}
