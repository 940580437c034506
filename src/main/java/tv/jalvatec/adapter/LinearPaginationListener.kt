/*
 * Scroll listener for linear lists that calls the subclass's loadMoreItems when the visible window
 * reaches the second-to-last item, unless the subclass reports a load in progress or no further
 * pages.
 */
package tv.jalvatec.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class LinearPaginationListener(
  private val layoutManager: LinearLayoutManager,
  val pageSize: Int = 50
) : RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    val visibleItemCount = layoutManager.childCount
    val totalItemCount = layoutManager.itemCount
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

    // Request the next page when the last item is close to being visible
    if (!isLoading() && !isLastPage()) {
      // For example, 8 visible rows starting at position 41 in a list of 50 give 49 >= 49, so
      // loading starts one item before the end.
      if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 1
        && firstVisibleItemPosition >= 0
      ) {
        if (totalItemCount >= pageSize) loadMoreItems()
      }
    }
  }

  abstract fun loadMoreItems()

  abstract fun isLastPage(): Boolean

  abstract fun isLoading(): Boolean
}
