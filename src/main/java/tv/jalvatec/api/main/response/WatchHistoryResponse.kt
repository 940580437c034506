package tv.jalvatec.api.main.response

/**
 * The user's watch history: the answer of MainService.getContinueWatching.
 */
typealias WatchHistoryResponse = ContinueWatchingResponse
