/*
 * Holds an immutable snapshot of filter configuration loading progress and results.
 */
package filter

import status.LoadStatus

data class FilterConfigViewState(
    val isLoading: Boolean = false,
    val data: Data? = null,
    val viewStatus: LoadStatus = LoadStatus.INITIAL,
    val message: String? = null
)
