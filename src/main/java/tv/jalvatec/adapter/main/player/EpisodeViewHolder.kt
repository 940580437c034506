/*
 * Displays one episode card: a rounded poster loaded with Glide, a title line that joins the
 * season and part title with a short duration, and an optional special title. The holder acts as
 * its own click and focus listener. Clicks forward the adapter position to recyclerListener, and
 * focus toggles a highlight overlay. onViewRecycled cancels the poster request and clears the
 * image, so a reused card does not show an old poster.
 */
package tv.jalvatec.adapter.main.player

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import tv.jalvatec.R
import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.databinding.ItemEpisodesBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.tools.getReadableDuraionShort
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class EpisodeViewHolder(
    val itemEpisodesBinding: ItemEpisodesBinding,
    private val requestManager: RequestManager,
    var recyclerListener: RecyclerListener?
) : RecyclerView.ViewHolder(itemEpisodesBinding.root),
    View.OnClickListener, View.OnFocusChangeListener {


    /**
     * BOLD_SCALE of 1.05 is 5% larger than NORMAL_SCALE of 1.0.
     */
    companion object {
        const val DURATION: Long = 250
        const val FILL_AFTER = true
        const val NORMAL_SCALE = 1.0f
        const val BOLD_SCALE = 1.05f
        const val NORMAL_PIVOT = 0f
        const val BOLD_PIVOT = 1f
    }

    val view: AdvancedFocusableView = itemEpisodesBinding.episodesView
    private val poster: ImageView = itemEpisodesBinding.episodeImage
    private val title: TextView = itemEpisodesBinding.episodeTitle
    private val title2: TextView = itemEpisodesBinding.episodeTitle2
    private val focusView: ConstraintLayout = itemEpisodesBinding.episodeFocus


    /**
     * Both listeners are registered once per holder in init, so rebinding the holder does not add
     * more of them.
     */
    init {
        itemView.setOnFocusChangeListener(this)
        itemView.setOnClickListener(this)
    }


    private fun initImageView(item: Episodes) {
        val margin: Int =
            itemView.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)
        // Clears the previous poster first, so a recycled card shows nothing while the new image
        // loads.
        poster.setImageDrawable(null)
        // Prefers the first special image, then the first regular poster; either list may be null
        // or empty, and getOrNull returns null in those cases instead of throwing.
        val url = (
                item.specialImagePart?.getOrNull(0)?.url     // poster در صورت سریال ویژه
                    ?: item.poster?.getOrNull(0)?.url          // یا poster معمولی
                    ?: ""
                )

        requestManager.load(LinkGenerator.generateUrlImage(url))
            .transform(RoundedCorners(margin))
            .into(poster)
    }


    fun bind(item: Episodes, baseRTLLayoutManager: BaseRTLLayoutManager?) {
        (itemView as AdvancedFocusableView).setLayoutManager(baseRTLLayoutManager)
        initImageView(item)
        val titlePart = item.getSeasonAndPartTitle(itemView.context)
        val durationPart = item.duration?.getReadableDuraionShort()
        // Two spaces separate the title and the duration; with no duration, only the title is
        // shown.
        title.text =
            if (durationPart != null) titlePart + "  " + durationPart
            else titlePart
        // A null or blank special title sets the text to empty, so a reused card never keeps
        // another episode's value.
        if (!item.serialSpecialTitle.isNullOrBlank()) title2.text =
            item.serialSpecialTitle
        else title2.text = ""

    }


    override fun onClick(v: View?) {
        // adapterPosition is read at click time, so it reflects any moves made since the row was
        // bound.
        if (recyclerListener != null) {
            recyclerListener!!.onClickEpisode(adapterPosition)
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.run {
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
        if (imageView != null) {
            requestManager.clear(imageView)
            imageView.setImageDrawable(null)
        }
    }


}
