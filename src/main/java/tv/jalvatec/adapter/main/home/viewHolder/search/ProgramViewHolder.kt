/*
 * Binds one program search result into a focusable TV grid cell. bind loads the rounded poster
 * through the shared Glide RequestManager, sets the title and decides whether pressing up leaves
 * the grid toward nextFocusUp. Focus and click events on the item view are passed to the optional
 * ContentClickListener, and gaining focus also records the item's contentID in
 * ProgramAdapter.lastFocusedItem. onViewRecycled clears the Glide request and drops both the
 * listener and the item, so the listener must be assigned again after the holder is rebound.
 */
package tv.jalvatec.adapter.main.home.viewHolder.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.search.ProgramAdapter
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.ProgramItem
import tv.jalvatec.databinding.ItemProgramBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ProgramViewHolder(
    val itemProgramBinding: ItemProgramBinding,
    private val requestManager: RequestManager
) : BaseViewHolder<ProgramItem>(itemProgramBinding.root), View.OnClickListener,
    View.OnFocusChangeListener {

    private val poster: ImageView = itemProgramBinding.programImage
    private val title: TextView = itemProgramBinding.programTitle
    private val focusView: View = itemProgramBinding.programFocus

    /**
     * Kept so the focus handler can read contentID. It is null after recycling, and then focus
     * stores an empty string in lastFocusedItem.
     */
    private var item: ProgramItem? = null
    /**
     * Holds the position given to bind rather than adapterPosition, and it is what focus changes
     * report.
     */
    private var listPosition: Int? = null
    var contentClickListener: ContentClickListener? = null

    init {
        itemView.setOnFocusChangeListener(this)
        itemView.setOnClickListener(this)
    }

    /**
     * The listener receives a null view, so it must identify the cell only by the bound position.
     */
    private fun callOnFocusChange() {
        contentClickListener?.onFocusChange(null, listPosition)
    }

    private fun initImageView(item: ProgramItem?) {
        val radius =
            itemView.context.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)
        // Clearing first stops a recycled cell from showing the previous poster while the new load
        // runs, or for good when the item has no image.
        poster.setImageDrawable(null)
        item?.image?.let {
            val url = LinkGenerator.getImageLink(it, LinkGenerator.PROGRAM_IMAGE_ROUTE)
            requestManager
                .load(url)
                .transform(RoundedCorners(radius))
                .into(poster)
        }
    }

    fun bind(
        item: ProgramItem,
        nextFocusUp: View?,
        position: Int,
        spanSize: Int?,
        baseRTLLayoutManager: BaseRTLLayoutManager?
    ) {
        super.bind(item)
        this.item = item

        (itemView as AdvancedFocusableView).setLayoutManager(baseRTLLayoutManager)

        initImageView(item)
        title.text = item.title

        // Only items up to half the span link their upward focus to nextFocusUp
        val rowSizeUp = (spanSize ?: 4) / 2
        // Integer halving means a null spanSize gives 4 / 2 = 2, so positions 0, 1 and 2 (three
        // cells, since the test is <=) jump up to nextFocusUp. A span of 5 also gives 2. Every
        // other cell gets NO_ID, which leaves the upward move to the default focus search.
        if (position <= rowSizeUp) {
            itemView.nextFocusUpId = nextFocusUp?.id ?: View.NO_ID
        } else {
            itemView.nextFocusUpId = View.NO_ID
        }

        listPosition = position
    }

    override fun onClick(v: View?) {
        // Click reports the live adapterPosition, while focus reports the position captured in
        // bind.
        contentClickListener?.onClickItem(adapterPosition)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Calls with a null view are ignored entirely, so the focus border and lastFocusedItem
        // stay unchanged.
        if (v != null) {
            if (hasFocus) {
                focusView.visibility = View.VISIBLE
                ProgramAdapter.lastFocusedItem = item?.contentID ?: ""
                callOnFocusChange()
            } else {
                focusView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onViewRecycled() {
        releaseResources(poster)
        item = null
    }

    /**
     * The listener is cleared even when imageView is null, so a recycled holder sends no events
     * until it gets a new listener.
     */
    fun releaseResources(imageView: ImageView?) {
        contentClickListener = null
        imageView?.let {
            requestManager.clear(it)
            it.setImageDrawable(null)
        }
    }
}
