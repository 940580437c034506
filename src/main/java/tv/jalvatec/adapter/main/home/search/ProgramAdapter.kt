/*
 * Adapts ProgramItem lists into program cards whose holders load images through the given Glide
 * RequestManager. The click listener, next-focus-up view, span size and layout manager are held on
 * the adapter and handed to the holder on every bind. A change to them therefore reaches only rows
 * bound afterwards.
 */
package tv.jalvatec.adapter.main.home.search

import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.viewHolder.search.ProgramViewHolder
import tv.jalvatec.api.main.response.model.ProgramItem
import tv.jalvatec.databinding.ItemProgramBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

open class ProgramAdapter(internal val requestManager: RequestManager) : AdapterBase<ProgramItem, ProgramViewHolder>() {

    var contentClickListener: ContentClickListener? = null

    var baseRTLLayoutManager: BaseRTLLayoutManager? = null

    var nextFocusUp: View? = null

    var spanSize: Int? = null

    /**
     * Clears the layout manager and listener references, so rows bound after this receive null for
     * both.
     */
    fun releaseResource() {
        baseRTLLayoutManager = null
        setReference(null)
    }

    fun setReference(contentClickListener: ContentClickListener?) {
        this.contentClickListener = contentClickListener
    }

    /**
     * The listener is reassigned on each bind, so a recycled holder never keeps a listener from an
     * earlier binding.
     */
    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        holder.contentClickListener = contentClickListener
        holder.bind(
            getItem(position),
            nextFocusUp,
            position,
            spanSize,
            baseRTLLayoutManager
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        return ProgramViewHolder(
            ItemProgramBinding.inflate(getLayoutInflater(parent.context), parent, false),
            requestManager
        )
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by every ProgramAdapter instance.
         */
        var lastFocusedItem = ""

        fun resetLastFocusedPosition() {
            lastFocusedItem = ""
        }
    }
}
