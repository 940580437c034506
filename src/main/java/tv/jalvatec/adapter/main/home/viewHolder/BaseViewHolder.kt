/*
 * RecyclerView holder that is also a LifecycleOwner, so observers tied to a row follow its state.
 * The state is INITIALIZED on construction, STARTED on bind and CREATED again when recycled.
 */
package tv.jalvatec.adapter.main.home.viewHolder

import android.content.Context
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(val view: View) : RecyclerView.ViewHolder(view), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    open fun bind(item: T) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Falling back to CREATED pauses observers that require at least STARTED, so recycled rows
     * stop receiving updates.
     */
    open fun onViewRecycled() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun provideContext(): Context = itemView.context
}
