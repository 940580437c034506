/*
 * Ties a search event payload to its page; name, context and slug may be null.
 */
package search

import unnamed.PageClass

data class SearchEventData(
    val eventName: SearchEventName?,
    val context: SearchContext?,
    val payload: SearchEvent,
    val pageClass: PageClass,
    val pageSlug: String?
)
