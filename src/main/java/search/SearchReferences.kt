/*
 * Groups optional references for vod, program, actor and episode searches.
 */
package search

data class SearchReferences(
    val vodSearch: SearchReference?,
    val programSearch: SearchReference?,
    val actorSearch: SearchReference?,
    val episodeSearch: SearchReference?
)
