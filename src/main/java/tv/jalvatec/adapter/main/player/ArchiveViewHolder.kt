/*
 * Binds one archived episode into a focusable TV grid cell. It shows the poster, the episode
 * title, the program title, a short duration and the start time. The listener is required and
 * fixed at construction, so clicks and focus changes always reach it. Focus updates
 * TVArchiveListAdapter.lastFocusedItem before the listener is told. Unlike the program holder,
 * recycling only clears the image and the item, and the listener is kept.
 */
package tv.jalvatec.adapter.main.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.TVArchiveListAdapter
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.databinding.ItemArchiveBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.tools.getReadableDuraionShort
import tv.jalvatec.utils.tools.getTimeHourMinute
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ArchiveViewHolder(
    val itemArchiveBinding: ItemArchiveBinding,
    private val requestManager: RequestManager,
    var contentClickListener: ContentClickListener
) : RecyclerView.ViewHolder(itemArchiveBinding.root), View.OnClickListener,
    View.OnFocusChangeListener {

    private val poster: ImageView = itemArchiveBinding.archiveImage
    private val title: TextView = itemArchiveBinding.archiveTitle
    private val secondTitle: TextView = itemArchiveBinding.archiveTitle2
    private val archiveTime: TextView = itemArchiveBinding.archiveTime
    private val archiveStartTime: TextView = itemArchiveBinding.archiveStartTime

    private val focusView: ImageView = itemArchiveBinding.focusView

    private var item: ArchiveEpisode? = null
    /**
     * Set at the end of bind and sent with each focus change. It is null only before the first
     * bind.
     */
    private var listPosition: Int? = null

    init {
        itemView.setOnFocusChangeListener(this)
        itemView.setOnClickListener(this)
    }

    private fun callOnFocusChange() {
        // The view argument is always null here, so the listener tells cells apart by listPosition
        // alone.
        contentClickListener.onFocusChange(null, listPosition)
    }

    private fun initImageView(item: ArchiveEpisode?) {
        val radius =
            itemView.context.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)
        // Blanks the poster before any load, so a null item or a null image leaves the cell empty
        // rather than showing stale artwork.
        poster.setImageDrawable(null)
        item?.image?.let {
            val url = LinkGenerator.getImageLink(it, LinkGenerator.EPISODE_IMAGE_ROUTE)
            requestManager.load(url)
                .transform(RoundedCorners(radius))
                .into(poster)
        }
    }

    /**
     * item may be null, and every field below falls back to null text, except duration, which
     * shows "--".
     */
    fun bind(
        item: ArchiveEpisode?,
        nextFocusUp: View?,
        position: Int,
        spanSize: Int?,
        baseRTLLayoutManager: BaseRTLLayoutManager?
    ) {
        this.item = item

        (itemView as AdvancedFocusableView).setLayoutManager(baseRTLLayoutManager)

        initImageView(item)
        title.text = item?.title
        secondTitle.text = item?.program?.title

        // A non-null item whose duration is null still gets null text here, not "--", because the
        // let yields null.
        if (item != null) {
            // duration is converted to Int before formatting, so any fractional part is dropped.
            archiveTime.text = item.duration?.let { getReadableDuraionShort(it.toInt()) }
        } else {
            archiveTime.text = "--"
        }

        archiveStartTime.text = item?.startedAt.toString().getTimeHourMinute()
        // Only items up to half the span link their upward focus to nextFocusUp
        val rowSizeUp = (spanSize ?: 4) / 2
        // With spanSize null the limit is 4 / 2 = 2, so positions 0 to 2 link up to nextFocusUp
        // and all later positions get NO_ID.
        if (position <= rowSizeUp) {
            itemView.nextFocusUpId = nextFocusUp?.id ?: View.NO_ID
        } else {
            itemView.nextFocusUpId = View.NO_ID
        }

        listPosition = position
    }

    override fun onClick(v: View?) {
        // Uses the live adapterPosition, while focus callbacks use the position stored at bind
        // time.
        contentClickListener.onClickItem(adapterPosition)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null) {
            if (hasFocus) {
                focusView.visibility = View.VISIBLE
                // The episodeID is written before the listener runs, so listener code that reads
                // lastFocusedItem sees the newly focused episode.
                TVArchiveListAdapter.lastFocusedItem = item?.episodeID ?: ""
                callOnFocusChange()
            } else {
                focusView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Unlike the program holder, the listener stays attached here.
     */
    fun onViewRecycled() {
        releaseResources(poster)
        item = null
    }

    fun releaseResources(imageView: ImageView?) {
        imageView?.let {
            requestManager.clear(it)
            it.setImageDrawable(null)
        }
    }
}
