/*
 * Wraps one untyped season list, empty by default.
 */
package viewstate

data class SeasonViewState(val list: List<Any> = emptyList())
