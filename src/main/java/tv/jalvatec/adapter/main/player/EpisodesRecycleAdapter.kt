package tv.jalvatec.adapter.main.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.databinding.ItemEpisodesBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

/**
 * Episodes of the selected season in the player's side panel. Pages are appended as they load;
 * the episode being played (current season and part) is shown selected.
 */
class EpisodesRecycleAdapter(val requestManager: RequestManager) :
    RecyclerView.Adapter<EpisodeViewHolder>() {

    private val differCallback = object : DiffUtil.ItemCallback<Episodes>() {
        override fun areItemsTheSame(oldItem: Episodes, newItem: Episodes): Boolean {
            return oldItem.contentID == newItem.contentID
        }

        override fun areContentsTheSame(oldItem: Episodes, newItem: Episodes): Boolean {
            return oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(this, differCallback)
    private var recyclerListener: RecyclerListener? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    private var currentSeason: Int? = null
    private var currentPart: Int? = null
    private var showCurrentPart = true

    val listSize: Int
        @JvmName("listSize") get() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        return EpisodeViewHolder(
            ItemEpisodesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            requestManager,
            recyclerListener
        )
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        holder.recyclerListener = recyclerListener
        val item = getItem(position)
        holder.bind(item, baseRTLLayoutManager)
        holder.itemView.isSelected = showCurrentPart &&
                item.serialSeason == currentSeason && item.serialPart == currentPart
    }

    override fun onViewRecycled(holder: EpisodeViewHolder) {
        super.onViewRecycled(holder)
        holder.onViewRecycled()
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun getItem(position: Int): Episodes = differ.currentList[position]

    /**
     * Adds the given page after the episodes already shown; season and part mark the episode
     * being played.
     */
    fun setList(episodeList: ArrayList<Episodes>, season: Int, part: Int) {
        updateCurrentSeasonPart(season, part)
        val list = differ.currentList.toMutableList()
        list.addAll(episodeList)
        differ.submitList(list)
    }

    fun clearList() {
        differ.submitList(null)
    }

    fun updateCurrentSeasonPart(season: Int, part: Int) {
        currentSeason = season
        currentPart = part
    }

    fun setShowCurrentPart(showCurrentPart: Boolean) {
        this.showCurrentPart = showCurrentPart
    }

    /**
     * Set the reference for interact with list
     */
    fun setReference(recyclerListener: RecyclerListener) {
        this.recyclerListener = recyclerListener
    }

    /**
     * Clear the reference for interact with list
     */
    fun clearReference() {
        recyclerListener = null
    }

    // Java-style accessors, for callers that set and read the layout manager and size by call.
    @JvmName("setBaseRTLLayoutManagerByCall")
    fun setBaseRTLLayoutManager(baseRTLLayoutManager: BaseRTLLayoutManager?) {
        this.baseRTLLayoutManager = baseRTLLayoutManager
    }

    @JvmName("getBaseRTLLayoutManagerByCall")
    fun getBaseRTLLayoutManager(): BaseRTLLayoutManager? = baseRTLLayoutManager

    fun getListSize(): Int = listSize
}
