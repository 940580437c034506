/*
 * Shows a program's episodes as a list that grows by appending, with holders loading thumbnails
 * through the given RequestManager. addToList adds new items to the end and notifies only the
 * inserted range. The select listener reaches a holder twice: once at creation and again on each
 * bind.
 */
package tv.jalvatec.adapter.main.home.search

import android.view.ViewGroup

import com.bumptech.glide.RequestManager

import java.util.ArrayList

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.home.viewHolder.search.ProgramEpisodeViewHolder
import tv.jalvatec.api.main.response.model.ProgramEpisode
import tv.jalvatec.databinding.ItemEpisodesBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class ProgramEpisodesRecycleAdapter(private val requestManager: RequestManager) :
    AdapterBase<ProgramEpisode, ProgramEpisodeViewHolder>() {
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var selectListener: ((ProgramEpisode, Int) -> Unit)? = null

    fun addToList(episodeList: ArrayList<ProgramEpisode>) {
        // The size before appending is the first inserted index. For example, 10 existing plus 5
        // new items notifies positions 10 through 14.
        val prevSize = list.size
        list.addAll(episodeList)
        notifyItemRangeInserted(prevSize, episodeList.size)
    }

    fun setListener(selectListener: (ProgramEpisode, Int) -> Unit) {
        this.selectListener = selectListener
    }

    override fun onBindViewHolder(holder: ProgramEpisodeViewHolder, position: Int) {
        // Reassigning here lets a holder pick up a listener set after it was created.
        holder.selectListener = selectListener
        holder.bind(getItem(position), baseRTLLayoutManager, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProgramEpisodeViewHolder(
            ItemEpisodesBinding.inflate(getLayoutInflater(parent.context), parent, false),
            requestManager,
            selectListener
        )
}
