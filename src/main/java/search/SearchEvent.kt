/*
 * Closed set of three search events; only QueryPerformed is a singleton.
 */
package search

sealed class SearchEvent {

    data object QueryPerformed : SearchEvent()
    class SearchResultsShown : SearchEvent()
    class SearchResultsCleared : SearchEvent()
}
