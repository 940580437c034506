/*
 * Shows a list of season numbers through `AsyncListDiffer`, which diffs submitted lists and
 * reports changes to the inner `ListUpdateCallback`, which in turn notifies this adapter. Each
 * holder gets the shared `selectedSeasonObserver`, the current listener and the RTL layout
 * manager. The selection is stored as a season number, not a position, and
 * `getSelectedSeasonIndex` maps it back to a position. `setList` appends to the current list and
 * `clearList` empties it.
 */
package tv.jalvatec.adapter.main.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.databinding.ItemSeasonBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class SeasonsRecycleAdapter : RecyclerView.Adapter<SeasonsViewHolder>() {

    /**
     * Seasons are plain Ints, so both identity and content are value equality; two equal numbers
     * in the list count as the same item.
     */
    private val differCallback = object : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean {
            return oldItem == newItem
        }
    }

    private val differ = AsyncListDiffer(
        SeasonsRecycleChangeCallBack(this),
        AsyncDifferConfig.Builder(differCallback).build()
    )
    private var recyclerListener: RecyclerListener? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    /**
     * Holds a season number, starting at 0. If no season 0 is in the list, no row shows as
     * selected until one is clicked or focused.
     */
    var selectedSeasonObserver = MutableLiveData<Int?>(0)

    // Java-style accessors, for callers that set the layout manager and read the observer by call.
    @JvmName("getSelectedSeasonObserverByCall")
    fun getSelectedSeasonObserver(): MutableLiveData<Int?> = selectedSeasonObserver

    @JvmName("setBaseRTLLayoutManagerByCall")
    fun setBaseRTLLayoutManager(baseRTLLayoutManager: BaseRTLLayoutManager?) {
        this.baseRTLLayoutManager = baseRTLLayoutManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonsViewHolder {
        return SeasonsViewHolder(
            ItemSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            parent.context,
            recyclerListener,
            selectedSeasonObserver,
        )
    }

    /**
     * Reassigned on every bind because `setReference` and `clearReference` can change the listener
     * after the holder was created with an older value.
     */
    override fun onBindViewHolder(holder: SeasonsViewHolder, position: Int) {
        holder.recyclerListener = recyclerListener
        // This local is the season number at `position`; it shadows the `differ` field.
        val differ = differ.currentList[position]
        holder.bind(differ, position, baseRTLLayoutManager)
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Add the given seasons to the list of this adapter
     */
    fun setList(seasonList: List<Int>) {
        // Copies the current list and appends, so calls accumulate: current [1, 2] plus [3]
        // submits [1, 2, 3]. A new list instance is needed for the differ to compute a change.
        val list = differ.currentList.toMutableList()
        list.addAll(seasonList)
        differ.submitList(list)
    }

    fun clearList() {
        // A null list empties the adapter; the differ reports removals, which rebind everything
        // through `onRemoved`.
        differ.submitList(null)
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

    /**
     * Returns the position of the entry equal to the selected season number. It returns null when
     * nothing is selected or that number is not listed. For the list [1, 2, 3] with 3 selected,
     * the result is 2.
     */
    fun getSelectedSeasonIndex(): Int? {
        val selectedSeasonNumber = selectedSeasonObserver.value
        for (i in differ.currentList) {
            if(selectedSeasonNumber == null){
                continue
            }
            if (i == selectedSeasonNumber) {
                // `indexOf` gives the first occurrence, so a duplicated season maps to its first
                // position.
                return differ.currentList.indexOf(i)
            }
        }

        return null
    }


    /**
     * Get a listener that can observe changes to the list
     */
    inner class SeasonsRecycleChangeCallBack(private val adapter: SeasonsRecycleAdapter) :
        ListUpdateCallback {
        /**
         * Insertions and changes become ranged notifications, while removals and moves fall back
         * to rebinding the whole list.
         */
        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyDataSetChanged()
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyDataSetChanged()
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position, count, payload)
        }
    }

}
