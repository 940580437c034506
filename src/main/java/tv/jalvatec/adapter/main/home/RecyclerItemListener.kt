/*
 * Callback for a click on a list item that passes the clicked Filter.
 */
package tv.jalvatec.adapter.main.home

import tv.jalvatec.api.main.response.model.Filter

interface RecyclerItemListener {
    fun onClickItem(item: Filter)
}
