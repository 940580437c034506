/*
 * Resets the view model's pagingFlow to empty PagingData, which drops any pages loaded earlier.
 */
package app.editorial.homespace

import androidx.paging.PagingData

internal class PaginationClearCoroutine(val homeViewModel: HomeSpaceViewModel)
{
    suspend operator fun invoke()
    {
        homeViewModel.pagingFlow.emit(PagingData.empty())
    }
}
