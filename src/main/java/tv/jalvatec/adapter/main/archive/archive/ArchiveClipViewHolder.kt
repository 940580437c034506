/*
 * Shows one ArchiveEpisode as a clip card with its title, program title, short duration, view
 * count and a rounded poster loaded through Glide. The holder is its own click and focus listener.
 * Clicks go to the ArchivePageClickListener, and gaining focus reports the positions to that
 * listener, the shared LiveData and ArchiveContainerAdapter's static fields, while a focus overlay
 * follows focus. The adapter sets the position and setting fields before bind, and onViewRecycled
 * drops the listener, layout manager, item and image.
 */
package tv.jalvatec.adapter.main.archive.archive

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import tv.jalvatec.R
import tv.jalvatec.adapter.main.archive.rowContainer.ArchiveContainerAdapter
import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.databinding.ItemArchiveClipBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.tools.getReadableDuraionShort
import tv.jalvatec.utils.tools.getReadableViewCount
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

open class ArchiveClipViewHolder(
    val itemArchiveClipBinding: ItemArchiveClipBinding,
    val context: Context,
    val requestManager: RequestManager
) : RecyclerView.ViewHolder(itemArchiveClipBinding.root), View.OnClickListener,
    View.OnFocusChangeListener {
    /**
     * This is null before bind and after release; the text setters use safe calls, so a null item
     * leaves the texts null.
     */
    private var item: ArchiveEpisode? = null
    private val poster: ImageView = itemArchiveClipBinding.archiveImage
    private val focusView: AdvancedFocusableView =
        itemArchiveClipBinding.root
    private val posterFocus: ImageView = itemArchiveClipBinding.focusView
    var mainListPosition: Int? = null
    var listPosition: Int? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var lastFocusedPosition: MutableLiveData<Int>? = null
    var archivePageClickListener: ArchivePageClickListener? = null
    var focusToFirstAfterLoad: Boolean = false

    init {
        itemView.onFocusChangeListener = this
        itemView.setOnClickListener(this)
    }


    open fun bind(item: ArchiveEpisode, isLastItem: Boolean) {
        this.item = item
        focusView.layoutManager = baseRTLLayoutManager
        initFocusManagement()
        setTitles()
        setDurationAndTime()
        setViewCounts()
        initPoster(item)
        checkFocusToFirstItem()
    }

    private fun initPoster(item: ArchiveEpisode?) {
        val radius =
            context.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)
        // This changes the default options of the shared RequestManager on every bind, not only
        // for this load.
        requestManager.applyDefaultRequestOptions(
            RequestOptions.placeholderOf(R.color.live_background)
                .error(R.color.live_background)
        )
        // With no imageLink no load starts, so any pending load is cleared and the drawable emptied.
        item?.imageLink?.let {
            poster.let { imageView ->
                requestManager.load(it)
                    .transform(RoundedCorners(radius)).into(imageView)
            }
        } ?: run {
            requestManager.clear(poster)
            poster.setImageDrawable(null)
        }
    }

    private fun checkFocusToFirstItem() {
        // Only the first card of the first row takes focus, and only when the flag is set.
        if (focusToFirstAfterLoad && listPosition == 0 && mainListPosition == 0)
            itemView.requestFocus()
    }

    private fun initFocusManagement() {
        // Set again on each bind because releseResources removes the focus listener when the view
        // is recycled.
        itemView.onFocusChangeListener = this
        // Syncs the overlay with the current focus; if the view already has focus, this also
        // reports it as a focus gain.
        onFocusChange(itemView, itemView.hasFocus())
    }

    private fun setTitles() {
        itemArchiveClipBinding.archiveTitle.text = item?.title
        itemArchiveClipBinding.archiveTitle2.text = item?.program?.title
    }

    private fun setViewCounts() {
        itemArchiveClipBinding.txtViewCount.text =
            item?.viewCount?.let { it.getReadableViewCount(context.getString(R.string.view)) }
    }

    private fun setDurationAndTime() {
        itemArchiveClipBinding.archiveTime.text =
            item?.duration?.let { it.getReadableDuraionShort() }
    }

    override fun onClick(view: View?) {
        archivePageClickListener?.onArchiveClickItem(adapterPosition, item, mainListPosition)
    }


    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        view?.let {
            if (hasFocus) {
                archivePageClickListener?.onFocusChange(mainListPosition, listPosition)
                // adapterPosition is the current adapter position, while listPosition is the value
                // copied at the last bind.
                lastFocusedPosition?.value = adapterPosition
                // These are static fields shared by all holders, so they hold whichever card
                // gained focus last.
                ArchiveContainerAdapter.lastFocusedMainListPosition = mainListPosition
                ArchiveContainerAdapter.lastFocusedListPosition = listPosition
                ArchiveContainerAdapter.lastFocusedListItem = item
                if (posterFocus.visibility != View.VISIBLE) {
                    posterFocus.visibility = View.VISIBLE
                }
            } else if (posterFocus.visibility != View.INVISIBLE) {
                // INVISIBLE keeps the overlay's layout space, unlike GONE.
                posterFocus.visibility = View.INVISIBLE
            }
        }
    }

    open fun onViewRecycled() {
        releseResources(poster)
    }

    fun releseResources(imageview: ImageView?) {
        // Clears references so a recycled holder keeps no listener or layout manager; the adapter
        // sets them again in its next bind.
        archivePageClickListener = null
        baseRTLLayoutManager = null
        itemView.onFocusChangeListener = null
        imageview?.let {
            requestManager.clear(imageview)
            it.setImageDrawable(null)
        }
        item = null
    }

}
