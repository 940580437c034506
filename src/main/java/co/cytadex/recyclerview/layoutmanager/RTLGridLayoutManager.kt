/*
 * Grid layout manager that always reports right-to-left layout and never scrolls vertically.
 */
package co.cytadex.recyclerview.layoutmanager

import androidx.recyclerview.widget.GridLayoutManager

class RTLGridLayoutManager protected constructor() : GridLayoutManager(null, 0) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    public override fun isLayoutRTL(): Boolean {
        return true
    }

}
