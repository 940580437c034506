/*
 * Linear layout manager that always reports right-to-left layout; because isLayoutRTL is final,
 * subclasses cannot change this.
 */
package co.cytadex.recyclerview.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager

open class RTLLinearLayoutManager protected constructor() : LinearLayoutManager(null) {

    public final override fun isLayoutRTL(): Boolean {
        return true
    }
}
