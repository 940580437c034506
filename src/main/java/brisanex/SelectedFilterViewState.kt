/*
 * Wraps the selected filter list, where null means no selection has been made yet.
 */
package brisanex

import selection.SelectedFilter

data class SelectedFilterViewState(
    val selectedFilter: List<SelectedFilter<*>>? = null
)
