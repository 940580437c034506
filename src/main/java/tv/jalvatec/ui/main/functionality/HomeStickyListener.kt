/*
 * Supplies the home list's sticky-header callbacks. Whether a row is a header, and its title, both
 * come from the adapter items, which are cast to HomePageRow. Every header uses one layout. The
 * walk-back lookup depends on isHeader's bounds check.
 */
package tv.jalvatec.ui.main.functionality

import android.content.Context
import android.view.View
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.HomeListAdapter
import tv.jalvatec.adapter.main.home.HomeStickyHeaderItemDecoration
import tv.jalvatec.adapter.main.home.viewHolder.HomeListViewHolder
import tv.jalvatec.api.main.response.model.HomePageRow

class HomeStickyListener(
        val context: Context,
        val mainRecycleAdapter: HomeListAdapter,
        val kidsMode: Boolean
) : HomeStickyHeaderItemDecoration.StickyHeaderInterface {
    // Walks back from itemPosition to the nearest header row; -1 if there is none.
    override fun getHeaderPositionForItemToZero(itemPosition: Int): Int {
        // Example: row 0 is a header and rows 1 to 3 are content. For item 3 the loop checks 3, 2,
        // 1 and 0, and returns 0.
        var pos = itemPosition
        do {
            if (isHeader(pos))
                return pos
        } while (--pos >= 0)
        return -1
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.item_home_row_header
    }


    override fun bindHeaderData(header: View, headerPosition: Int) {
        // A null mainTitle is shown as an empty title.
        val title = (mainRecycleAdapter.getItem(headerPosition) as HomePageRow).mainTitle ?: ""
        header?.let { HomeListViewHolder.setRowTitle(it, title, kidsMode) }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // A position at or past itemCount counts as a non-header. With itemCount 5, a lookup from
        // 7 skips 7, 6 and 5, then tests 4.
        return if (mainRecycleAdapter.itemCount > itemPosition) (mainRecycleAdapter.getItem(itemPosition) as HomePageRow).isHeader else false
    }

}
