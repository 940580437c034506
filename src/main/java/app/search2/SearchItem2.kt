package app.search2

import app.search.model.EventType

/**
 * The rows of the search page: section headers and the sections of found films/series (events)
 * and TV-archive programs.
 */
sealed class SearchItem2 {

    data class HeaderItem(val title: String) : SearchItem2()

    data class EventItem(
        val contentId: String?,
        val title: String?,
        val image: String?,
        val eventType: EventType?,
        val style: ItemType,
        val rowNumber: Int
    ) : SearchItem2()

    data class EventSection(val items: List<EventItem>) : SearchItem2()

    data class ProgramSection(val items: List<SearchItem>) : SearchItem2()
}
