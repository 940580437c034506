/*
 * Shows one channel tile in an archive row, with a title, a rounded poster, a selected or
 * unselected look driven by a shared LiveData of the chosen channel, and a focus frame. bind
 * stores the item and moves observation from the previous LiveData to the new one. It then applies
 * the title, the focus state, the poster, the selection look and the click handler, in that order.
 * A click posts the item as the selected channel, and gaining focus reports the row and list
 * position. Recycling clears the image, the focus listener, the item, the click listener and the
 * observers.
 */
package tv.jalvatec.adapter.main.archive.tvchannel

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import tv.jalvatec.R
import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.ItemTvLiveArchiveBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.tools.setColorFilterSrcIn
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ArchiveTVChannelViewHolder(
    val itemTvLiveArchiveBinding: ItemTvLiveArchiveBinding,
    private val requestManager: RequestManager,
) :
    BaseViewHolder<TVLiveData>(itemTvLiveArchiveBinding.root), View.OnFocusChangeListener {

    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var archivePageClickListener: ArchivePageClickListener ? = null
    var mainListPosition: Int? = null
    var listPosition: Int? = null
    var lastFocusedPosition: MutableLiveData<Int>? = null
    private val poster: ImageView = itemTvLiveArchiveBinding.image
    private val focusView: AdvancedFocusableView = itemTvLiveArchiveBinding.root
    private val posterFocus: ImageView = itemTvLiveArchiveBinding.focusView

    /**
     * Used by the click handler and by the selection comparison, and set to null on recycle.
     */
    private var item: TVLiveData? = null
    private var channelSelectLiveData: MutableLiveData<TVLiveData>? = null

    init {
        itemView.setOnFocusChangeListener(this)
    }

    private fun setTitles() {
        itemTvLiveArchiveBinding.title.text = item?.name
    }

    private fun initPoster(item: TVLiveData?) {
        val radius = itemView.context.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)
        requestManager.setDefaultRequestOptions(
            RequestOptions.errorOf(R.color.live_background).error(R.color.live_background)
        )
        // When imageLink is null no load starts, so the poster keeps its current drawable, which
        // recycling sets to null.
        item?.imageLink ?: return
        poster?.let {
            requestManager
                .load(item?.imageLink)
                .transform(RoundedCorners(radius))
                .into(it)
        }
    }

    private fun setSelectEffect() {
        // Equality uses ==, so TVLiveData's equals decides selection, and a null LiveData value
        // never matches the bound item.
        val isSelected: Boolean = channelSelectLiveData?.value == item
        itemTvLiveArchiveBinding.viewBackSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        itemTvLiveArchiveBinding.viewBackNotSelected.visibility = if (!isSelected) View.VISIBLE else View.GONE
        if (isSelected) {
            itemTvLiveArchiveBinding.title.setTextColor(ContextCompat.getColor(provideContext(), R.color.cinder))
            itemTvLiveArchiveBinding.image.setColorFilterSrcIn(R.color.cinder)
        } else {
            itemTvLiveArchiveBinding.title.setTextColor(ContextCompat.getColor(provideContext(), R.color.bluish_grey))
            itemTvLiveArchiveBinding.image.setColorFilterSrcIn(R.color.bluish_grey)
        }
    }

    private fun handleSelectEffect() {
        setSelectEffect()
        // Applies the current state once, then observes with the holder as owner so the tile
        // restyles when another tile is clicked.
        channelSelectLiveData?.observe(this) { setSelectEffect() }
    }


    private fun handleFocusChange() {
        // The listener is attached again because releseResources sets it to null on recycle. The
        // call that follows makes the focus frame match a holder that is rebound while it already
        // has focus.
        itemView.onFocusChangeListener = this
        onFocusChange(itemView, itemView.hasFocus())
    }

    private fun handleClickListener() {
        itemView.setOnClickListener {
            item?.let { clickedItem ->
                channelSelectLiveData?.postValue(clickedItem)
                archivePageClickListener?.onChannelClickItem(adapterPosition, clickedItem)
            }
        }
    }


    fun bind(
        item: TVLiveData,
        channelSelectLiveData: MutableLiveData<TVLiveData>,
        isLastItem: Boolean,
    ) {
        super.bind(item)
        this.item = item
        // Drops observers on the previously bound LiveData so a reused holder stops following it.
        this.channelSelectLiveData?.removeObservers(this)
        this.channelSelectLiveData = channelSelectLiveData

        setTitles()
        handleFocusChange()
        focusView.setLayoutManager(baseRTLLayoutManager)

        initPoster(item)
        handleSelectEffect()
        handleClickListener()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v ?: return
        posterFocus.visibility = if (hasFocus) View.VISIBLE else View.GONE
        if (hasFocus) {
            archivePageClickListener?.onFocusChange(mainListPosition, listPosition)
            // A direct value set, which is allowed because focus callbacks run on the main thread.
            lastFocusedPosition?.value = adapterPosition
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        releseResources(poster)
        releaseListeners()
    }

    private fun releaseListeners() {
        archivePageClickListener = null
        channelSelectLiveData?.removeObservers(this)
    }

    /**
     * Clears the Glide request and the drawable so a recycled tile neither shows the old poster
     * nor receives a late load.
     */
    fun releseResources(iv: ImageView?) {
        itemView.onFocusChangeListener = null
        iv?.let {
            requestManager.clear(iv)
            iv.setImageDrawable(null)
        }
        item = null
    }

}
