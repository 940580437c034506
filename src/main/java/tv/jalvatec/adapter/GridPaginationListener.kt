/*
 * Triggers paging for a grid list: on every scroll event it asks the subclass whether a load is
 * running or the data is exhausted, and otherwise calls loadMoreItems once the visible window
 * reaches the last item.
 */
package tv.jalvatec.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class GridPaginationListener(private val layoutManager: GridLayoutManager) :
  RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val childCount = layoutManager.childCount
    val totalItemCount = layoutManager.itemCount
    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

    // Request the next page once the end of a full page has scrolled into view
    if (!isLoading() && !isLastPage()) {
      if (childCount + firstVisibleItemPosition >= totalItemCount) {
        if (firstVisibleItemPosition >= 0) {
          // Lists holding fewer than 20 items never request more.
          if (totalItemCount >= 20)
            loadMoreItems()
        }
      }
    }
  }

  abstract fun loadMoreItems()

  abstract fun isLastPage(): Boolean

  abstract fun isLoading(): Boolean
}
