package analytics

import kotlinx.coroutines.CoroutineScope
import search.SearchContext
import search.SearchEvent
import search.SearchEventData
import search.SearchEventName
import search.SearchFilters
import search.SearchType
import unnamed.PageClass

val screenViewEvents = listOf("screen_view")

fun AnalyticsTracker.logScreenView(currentScreenClass: String, screenName: String? = null) {
    updateCurrentScreen(currentScreenClass, screenName.orEmpty())
    setPageClass(PageClass.UNSPECIFIED)

    // The list always contains "screen_view", so this event is always sent.
    if (screenViewEvents.contains("screen_view")) {
        sendEvent("screen_view")
    }
}

fun AnalyticsTracker.logVodCardClick(
    contentId: String?,
    contentTitle: String?,
    rowTitle: String? = null,
    rowNumber: Int?,
    cardNumber: Int?,
) {
    sendEvent(
        "vod_card_click",
        "content_title" to (contentTitle.orEmpty()),
        "content_id" to (contentId.orEmpty()),
        "card_number" to (cardNumber?.plus(1)).toString(),
        "row_title" to (rowTitle.orEmpty()),
        "row_number" to (rowNumber.toString()),
        "row_size" to "",
        "type" to "normal"
    )
}

fun AnalyticsTracker.logArchiveCardClick(cardNumber: Int, contentId: String, contentTitle: String?) {
    sendEvent(
        "archive_card_click",
        "card_number" to (cardNumber + 1).toString(),
        "content_id" to contentId,
        "content_title" to (contentTitle.orEmpty()),
    )
}

fun AnalyticsTracker.logChannelClick(channelName: String?) {
    sendEvent(
        "channel_click",
        "channel_title" to (channelName.orEmpty())
    )
}

fun AnalyticsTracker.logSearchAttempt(searchTerm: String, isSearchingArchive: Boolean) {
    sendEvent(
        "search_attempt",
        "search_term" to searchTerm,
        "type" to if (isSearchingArchive) "archive" else "vod"
    )
}

fun AnalyticsTracker.logSearchQuery(searchTerm: String, filters: SearchFilters?, coroutineScope: CoroutineScope) {
    val searchType = SearchType.SEARCH
    trackScreenView(
        SearchEventData(
            SearchEventName.QUERY_PERFORMED,
            SearchContext(
                searchTerm,
                filters = filters ?: SearchFilters()
            ),
            SearchEvent.QueryPerformed,
            getPageClass(),
            ""
        ), coroutineScope)
}

fun AnalyticsTracker.logUserBack() {
    sendEvent("user_back")
}

/** [logUserBack] in the call form the player uses, with the tracker as the argument. */
fun logUserBack(tracker: AnalyticsTracker) = tracker.logUserBack()

/** [logChannelClick] in the call form the live player uses, with the tracker as the argument. */
fun logChannelClick(tracker: AnalyticsTracker, channelName: String?) = tracker.logChannelClick(channelName)
