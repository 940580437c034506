/*
 * Holds the filters currently selected, defaulting to an empty list.
 */
package app.filter

import filters.Filter

data class FilterSelectedViewState(
    val filterSelected: List<Filter<*>> = listOf()
)
