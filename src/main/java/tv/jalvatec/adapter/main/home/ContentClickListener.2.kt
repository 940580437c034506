package tv.jalvatec.adapter.main.home

import tv.jalvatec.api.main.response.model.Filter

/**
 * Every method defaults to a no-op, so implementers override only what they use.
 */
interface ContentClickListener {

    fun onClickItem(gridPosition: Int) = Unit

    fun onClickItem(gridPosition: Int, filter: Filter?, position: Int?) = Unit

    fun onFocusChange(oldPosition: Int?, newPosition: Int?) = Unit
}
