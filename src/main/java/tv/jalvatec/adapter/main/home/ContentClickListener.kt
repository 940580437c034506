/*
 * Click and focus callbacks for nested lists; each has an empty default body, so implementers
 * override only what they need.
 */
package tv.jalvatec.adapter.main.home

import tv.jalvatec.api.main.response.model.Filter

interface ContentClickListener {
    fun onClickItem(position: Int) {}
    fun onClickItem(position: Int, item: Filter?, mainListPosition: Int?) {

    }

    fun onFocusChange(mainListPosition: Int?, listPosition: Int?) {}
}
