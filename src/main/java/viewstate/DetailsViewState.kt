/*
 * Wraps one untyped list of detail items, empty by default.
 */
package viewstate

data class DetailsViewState(val list: List<Any> = emptyList())
