/*
 * Turns a list of Filter items into MainViewHolder rows, each inflated from ItemProductBinding.
 * The settings held in the adapter's public fields (list position, layout manager, focus flags,
 * click listener and kids mode) are copied onto each holder in onBindViewHolder, so a change only
 * reaches rows bound after it. When removeFocusManagement is on, itemRemoved moves focus through
 * the layout manager if a removed position matches the holder class's shared last-focused
 * position. releaseResources drops the listener and layout manager and empties the list.
 */
package tv.jalvatec.adapter.main.home

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.RequestManager
import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.home.viewHolder.MainViewHolder
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.databinding.ItemProductBinding
import tv.jalvatec.utils.states.GlobalState
import tv.jalvatec.utils.states.state.UserState
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

open class MainRecycleAdapter(
    val requestManager: RequestManager,
    private val globalState: GlobalState<UserState>
) :
    AdapterBase<Filter, MainViewHolder>() {

    var mainListPosition: Int? = null
    var contentClickListener: ContentClickListener? = null
    /**
     * One LiveData instance handed to every bound holder, so all rows share it.
     */
    var lastFocusedPosition: MutableLiveData<Int>? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    var focusToFirstAfterLoad: Boolean = false
    var focusToFirstJustForDescription: Boolean = true
    /**
     * Gates the focus handling in itemRemoved; when false, removals only go through the base
     * class.
     */
    var removeFocusManagement: Boolean = false
    var kidsMode: Boolean?=null

    override fun itemRemoved(positions: List<Int>) {
        super.itemRemoved(positions)
        if (removeFocusManagement) {
            positions.forEach {
                if (MainViewHolder.lastFocusedListPosition != null && MainViewHolder.lastFocusedListPosition == it) {
                    // Example: removing [3, 4] while 4 was last focused requests focus for 3;
                    // removing only [0] gives -1 here, so position 0 is used instead if the list
                    // still has items.
                    if (positions.last() - 1 >= 0) {
                        baseRTLLayoutManager?.scrollAndRequestFocusFor(positions.last() - 1)
                    } else if (positions.first() < itemCount) {
                        baseRTLLayoutManager?.scrollAndRequestFocusFor(positions.first())
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: MainViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.onViewDetachedFromWindow()
    }

    fun releaseResources() {
        setReference(null)
        baseRTLLayoutManager = null
        clearListAndNotify()
    }

    /**
     * The result depends only on the holder class's shared last-focused position. It returns true
     * for any non-negative position, even when baseRTLLayoutManager is null and nothing scrolls.
     */
    fun scrollToItem(item: Filter): Boolean {

        val itemPosition = MainViewHolder.lastFocusedListPosition

        return if (itemPosition != null && itemPosition >= 0) {
            baseRTLLayoutManager?.scrollAndRequestFocusFor(itemPosition)
            true
        } else {
            false
        }
    }


    fun setReference(contentClickListener: ContentClickListener?) {
        this.contentClickListener = contentClickListener
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {

        holder.mainListPosition = mainListPosition
        holder.listPosition = position
        holder.baseRTLLayoutManager = baseRTLLayoutManager
        holder.lastFocusedPosition = lastFocusedPosition
        holder.focusToFirstAfterLoad = focusToFirstAfterLoad
        holder.focusToFirstJustForDescription = focusToFirstJustForDescription
        holder.contentClickListener = contentClickListener
        // The second argument marks the final row. With 10 items, it is true only for position 9.
        holder.bind(getItem(position), position == itemCount - 1, kidsMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {

        val inflater = parent.context.getLayoutInflater()

        // The listener and globalState.state are read when the holder is created. onBindViewHolder
        // later overwrites the holder's listener with the current one.
        return MainViewHolder(
            ItemProductBinding.inflate(inflater, parent, false),
            parent.context,
            contentClickListener, requestManager, globalState.state
        )

    }

}
