/*
 * Shows one program episode as a poster and a caption, loading the poster through Glide with
 * rounded corners. The holder registers itself once, in init, as click and focus listener; bind
 * stores the item and position that onClick later hands to selectListener. Focus shows or hides an
 * overlay view, and onViewRecycled cancels the Glide request and empties the poster.
 */
package tv.jalvatec.adapter.main.home.viewHolder.search

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager

import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import tv.jalvatec.R
import tv.jalvatec.api.main.response.model.ProgramEpisode
import tv.jalvatec.databinding.ItemEpisodesBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.tools.getReadableDuraionShort
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ProgramEpisodeViewHolder(
    val itemEpisodesBinding: ItemEpisodesBinding,
    private val requestManager: RequestManager,
    var selectListener: ((item: ProgramEpisode, position: Int) -> Unit)? = null,
) :
    RecyclerView.ViewHolder(itemEpisodesBinding.root),
    View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Null until the first bind, so a click before then does nothing.
     */
    private var item: ProgramEpisode? = null
    private var position: Int = RecyclerView.NO_POSITION
    val view = itemEpisodesBinding.episodesView
    private val poster = itemEpisodesBinding.episodeImage
    private val title = itemEpisodesBinding.episodeTitle
    private val focusView = itemEpisodesBinding.episodeFocus

    init {
        itemView.onFocusChangeListener = this
        itemView.setOnClickListener(this)
    }

    private fun initImageView(item: ProgramEpisode) {
        // Corner radius in pixels, read from a dimension resource.
        val imageSize = itemView.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)
        // Clearing first keeps a recycled view from showing the previous episode's poster while
        // loading, or when this episode has no image link.
        poster.setImageDrawable(null)
        val imageUrl = item.image
        val link = imageUrl?.let { LinkGenerator.getImageLink(it, LinkGenerator.EPISODE_IMAGE_ROUTE) }
        if (link != null)
            requestManager.load(link)
                .transform(RoundedCorners(imageSize))
                .into(poster)
    }

    fun bind(item: ProgramEpisode, defaultLayoutManager: BaseRTLLayoutManager?, position: Int) {
        this.item = item
        this.position = position
        // The root view must be an AdvancedFocusableView, or this cast throws.
        val itemBase = this.itemView as AdvancedFocusableView
        itemBase.setLayoutManager(defaultLayoutManager)
        initImageView(item)
        val title = item.title
        // The caption is the title, two spaces and the short readable duration; with no duration
        // it is the title alone.
        val date = item.duration?.let {
            "$title  ${it.getReadableDuraionShort()}"
        } ?: title
        this.title.text = date
    }

    override fun onClick(v: View?) {
        item?.let {
            selectListener?.invoke(it, position)
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.let {
            if (hasFocus) {
                focusView.visibility = View.VISIBLE
            } else {
                focusView.visibility = View.INVISIBLE
            }
        }
    }

    fun onViewRecycled() {
        releaseResources(poster)
    }

    fun releaseResources(imageView: ImageView?) {
        imageView?.let {
            // Cancels any pending Glide load for this view so a late result cannot appear in a
            // reused holder.
            requestManager.clear(it)
            it.setImageDrawable(null)
        }
    }

}
