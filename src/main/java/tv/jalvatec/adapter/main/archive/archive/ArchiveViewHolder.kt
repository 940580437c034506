/*
 * Shows one archive episode as a focusable poster card inside a row and reports what happens to
 * it. bind stores the episode, hands the row layout manager to the focusable root, reconnects the
 * focus listener, fills the text fields, starts the poster load and may pull focus onto itself. A
 * focus gain tells the click listener the row and column, writes the adapter position into the
 * shared LiveData and records the row, column and episode in ArchiveContainerAdapter's companion
 * fields. It also shows the focus frame, and a focus loss hides it. onViewRecycled cancels the
 * image load, empties the poster, removes the focus listener and drops the episode, and the next
 * bind sets the listener again.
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
import tv.jalvatec.databinding.ItemArchiveBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.tools.getReadableDuraionShort
import tv.jalvatec.utils.tools.getTimeHourMinute
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

open class ArchiveViewHolder(
    val itemArchiveBinding: ItemArchiveBinding,
    val context: Context,
    val requestManager: RequestManager
) :
    RecyclerView.ViewHolder(itemArchiveBinding.root),
    View.OnClickListener,
    View.OnFocusChangeListener {

    private val poster: ImageView = itemArchiveBinding.archiveImage
    /**
     * The cast needs the item layout's root to be an AdvancedFocusableView, or building the holder
     * throws ClassCastException.
     */
    private val focusView: AdvancedFocusableView = itemArchiveBinding.root as AdvancedFocusableView
    private val posterFocus: ImageView = itemArchiveBinding.focusView

    /**
     * Row index in the outer list, while listPosition is the column within that row. This class
     * never assigns either one, and both are read by the first-item check and by the focus
     * reports.
     */
    var mainListPosition: Int? = null
    var listPosition: Int? = null
    private var item: ArchiveEpisode? = null
    var archivePageClickListener: ArchivePageClickListener? = null
    /**
     * Receives adapterPosition each time this item gains focus.
     */
    var lastFocusedPosition: MutableLiveData<Int>? = null

    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var focusToFirstAfterLoad = false

    /**
     * These listeners are set once at construction; releseResources removes the focus listener and
     * initFocusManagement adds it back on each bind.
     */
    init {
        itemView.setOnFocusChangeListener(this)
        itemView.setOnClickListener(this)
    }

    /**
     * Focus is pulled only for the top-left item, where the flag is set and both positions are 0.
     * A null position never matches.
     */
    private fun chckFocusToFirstItem() {
        if (focusToFirstAfterLoad && listPosition != null && listPosition == 0 && mainListPosition != null &&
            mainListPosition == 0
        ) {
            itemView.requestFocus()
        }
    }

    private fun initFocusManagement() {
        itemView.onFocusChangeListener = this
        // Replaying the current focus state makes the frame and shared focus records agree with a
        // view that already holds focus when it is rebound.
        onFocusChange(itemView, itemView.hasFocus())
    }

    private fun initPoster(item: ArchiveEpisode?) {
        // Corner radius in pixels for the RoundedCorners transform.
        val posterRadius = context.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)
        // Sets default options on the shared manager, so they apply to any later load made through
        // it, not only this poster.
        requestManager.setDefaultRequestOptions(
            RequestOptions.errorOf(R.color.live_background)
                .error(R.color.live_background)
        )
        // If the episode or its image link is null, no load starts and the ImageView is left as it
        // is.
        item?.imageLink?.let {
            poster?.let { ivThumbnail ->
                requestManager.load(it)
                    .transform(RoundedCorners(posterRadius))
                    .into(ivThumbnail)
            }
        }
    }

    private fun setDurationAndTime() {
        itemArchiveBinding.archiveTime.text = item?.duration?.getReadableDuraionShort()
        val stringBuffer = StringBuffer()
        stringBuffer.append(
            context.getString(R.string.hour) + " " + getTimeHourMinute(
                item?.startedAt.toString()
            )
        )
        itemArchiveBinding.archiveStartTime.text = stringBuffer.toString()
    }

    private fun setTitles() {
        itemArchiveBinding.archiveTitle.text = item?.program?.title
        itemArchiveBinding.archiveTitle2.text = item?.title
    }

    /**
     * The item must be stored first because setTitles and setDurationAndTime read the field. The
     * focus check runs last so the card is filled before it can take focus.
     */
    open fun bind(item: ArchiveEpisode, isLastItem: Boolean) {
        this.item = item
        focusView.setLayoutManager(baseRTLLayoutManager)
        initFocusManagement()
        setTitles()
        setDurationAndTime()
        initPoster(item)
        chckFocusToFirstItem()
    }

    override fun onClick(v: View?) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        archivePageClickListener?.onArchiveClickItem(adapterPosition, item, mainListPosition)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v == null) return
        if (hasFocus) {
            archivePageClickListener?.onFocusChange(mainListPosition, listPosition)
            lastFocusedPosition?.value = adapterPosition
            // These companion fields are shared by every holder, so the most recently focused item
            // overwrites the earlier values.
            ArchiveContainerAdapter.lastFocusedMainListPosition = mainListPosition
            ArchiveContainerAdapter.lastFocusedListPosition = listPosition
            ArchiveContainerAdapter.lastFocusedListItem = this.item

            // Show the focus frame over the poster
            if (posterFocus.visibility != View.VISIBLE) {
                posterFocus.visibility = View.VISIBLE
            }
        } else {
            // Hide the focus frame over the poster
            if (posterFocus.visibility != View.INVISIBLE) {
                posterFocus.visibility = View.INVISIBLE
            }
        }
    }

    open fun onViewRecycled() {
        releseResources(poster)
    }

    /**
     * Clearing through Glide cancels any pending load so a late result cannot land in a recycled
     * view.
     */
    fun releseResources(imageView: ImageView?) {
        itemView.setOnFocusChangeListener(null)
        imageView?.let {
            requestManager.clear(it)
            imageView.setImageDrawable(null)
        }
        item = null
    }
}
