/*
 * Defines a view model that takes four filter domain dependencies and keeps a private filter
 * configuration state flow.
 */
package filter

import base.BaseViewModel
import domain.FilterGroup
import domain.FilterItem
import domain.FilterOption
import domain.FilterSection
import kotlinx.coroutines.flow.MutableStateFlow

class FilterViewModel(
    private val filterSection: FilterSection,
    private val filterOption: FilterOption,
    private val filterGroup: FilterGroup,
    private val filterItem: FilterItem
) : BaseViewModel() {

    /**
     * Starts not loading, with no data or message and status INITIAL.
     */
    private val _state = MutableStateFlow(FilterConfigViewState())

}
