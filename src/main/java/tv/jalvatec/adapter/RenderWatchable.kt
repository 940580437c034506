/*
 * Lets an implementer report and await rendering: each method hands itself to RenderWatchHelper,
 * either announcing that a position was rendered or scheduling a callback for a position or for
 * the view.
 */
package tv.jalvatec.adapter

import androidx.recyclerview.widget.RecyclerView
import render.RenderWatchHelper

interface RenderWatchable {

    var index: Int?
    var doAfterRender: (() -> Unit)?

    fun performAfterRender(index: Int) {
        RenderWatchHelper.notifyPositionRendered(this, index)
    }

    fun doAfterRender(index: Int, recyclerView: RecyclerView? = null, doAfterRender: () -> Unit) {
        RenderWatchHelper.schedulePositionRender(this, index, recyclerView, doAfterRender)
    }

    fun doAfterRender(recyclerView: RecyclerView? = null, doAfterRender: () -> Unit) {
        RenderWatchHelper.scheduleViewRender(this, recyclerView, doAfterRender)
    }

}
