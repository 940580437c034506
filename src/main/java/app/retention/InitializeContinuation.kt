package app.retention

suspend fun NSMManager.initialize() {
  // The repository is loaded before the reset and status update that follow.
  repository.load()
  resetExpiredParameters()
  updateUserStatusOnAcquisition()
}
