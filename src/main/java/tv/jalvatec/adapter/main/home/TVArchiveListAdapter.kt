/*
 * Turns ArchiveEpisode items into ArchiveViewHolder rows. The adapter is also a
 * ContentClickListener and forwards the single-argument click to the listener given through
 * setReference. Because contentClickListener is lateinit, setReference must run before any holder
 * is created or bound and before onClickItem, or reading it throws
 * UninitializedPropertyAccessException. lastFocusedItem lives in the companion object, so every
 * instance shares it, and resetting it from one adapter clears it for all.
 */
package tv.jalvatec.adapter.main.home

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.player.ArchiveViewHolder
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.databinding.ItemArchiveBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

open class TVArchiveListAdapter internal constructor(
    internal val requestManager: RequestManager
) : AdapterBase<ArchiveEpisode, ArchiveViewHolder>(), ContentClickListener {
    lateinit var contentClickListener: ContentClickListener
    var spanSize: Int? = null
    var nextFocusUp: View? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null


    companion object {
        var lastFocusedItem:String = ""
    }



    fun resetLastFocusedPosition(){
        lastFocusedItem = ""
    }

    fun setReference(contentClickListener: ContentClickListener) {
        this.contentClickListener = contentClickListener
    }

    /**
     * This forwards to the stored listener and so needs setReference to have been called.
     */
    override fun onClickItem(position: Int) {
        contentClickListener.onClickItem(position)
    }

    override fun onBindViewHolder(
        holder: ArchiveViewHolder,
        position: Int
    ) {
        holder.contentClickListener = contentClickListener
        holder.bind(
            getItem(position),nextFocusUp,position,spanSize,
            baseRTLLayoutManager = baseRTLLayoutManager
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArchiveViewHolder {
        val inflater = parent.context.getLayoutInflater()
        return ArchiveViewHolder(
            ItemArchiveBinding.inflate(inflater, parent, false),
            requestManager, contentClickListener)
    }

    /**
     * This only calls the interface default, as does onFocusChange below.
     */
    override fun onClickItem(position: Int, filter: Filter?, value: Int?) {
        super.onClickItem(position, filter, value)
    }

    override fun onFocusChange(oldPosition: Int?, newPosition: Int?) {
        super.onFocusChange(oldPosition, newPosition)
    }
}
