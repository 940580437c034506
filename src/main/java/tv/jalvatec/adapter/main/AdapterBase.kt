/*
 * Holds an adapter's items in one mutable list and pairs each change with its notify call: setList
 * replaces all items, addToList appends only new ones, and removeAfter trims the tail. Subclasses
 * inflate through one cached LayoutInflater, and recycling is forwarded to BaseViewHolder holders.
 */
package tv.jalvatec.adapter.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder

abstract class AdapterBase<T, H : RecyclerView.ViewHolder> : RecyclerView.Adapter<H>() {
    private lateinit var layoutInflater: LayoutInflater
    var tag: String? = null
    val list: MutableList<T> by lazy { mutableListOf() }

    open fun itemRemoved(positions: List<Int>) {

    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setList(list: List<T>) {
        clearList()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * contains uses equals, so items already present or repeated in newList are skipped. For
     * example, [a, b] plus [b, c, c] gives [a, b, c] and notifies one insert at index 2.
     */
    open fun addToList(newList: List<T>) {
        if (newList.isNotEmpty()) {
            val oldSize = list.size
            //add not-containing items
            for (item in newList) {
                if (!list.contains(item)) {
                    list.add(item)
                }
            }
            notifyItemRangeInserted(oldSize, list.size - oldSize)
        }
    }

    fun getItem(position: Int): T {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onViewRecycled(holder: H) {
        super.onViewRecycled(holder)
        if (holder is BaseViewHolder<*>)
            holder.onViewRecycled()
    }

    //removes every item after startPosition one by one
    //to replace the whole list use 'setList' method instead

    @SuppressLint("NotifyDataSetChanged")
    fun removeAfter(startPosition: Int) {
        if (list.isNotEmpty()) {
            val lastIndex = list.lastIndex
            if (lastIndex > startPosition) {
                val startIndex = startPosition + 1
                for (i in lastIndex downTo startIndex) {
                    list.removeAt(i)
                }
                // With 5 items and startPosition 1, indices 4 down to 2 are removed and 3 removals
                // are notified from index 2.
                notifyItemRangeRemoved(startIndex, lastIndex - startPosition)
            }
        }
    }


    fun getLayoutInflater(context: Context): LayoutInflater {
        // Only the first Context is used; later calls get that same inflater whatever Context they
        // pass.
        if (!this::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(context)
        }
        return layoutInflater
    }

    // Subclasses reach the same cached inflater from their parent view's Context.
    @get:JvmName("getContextLayoutInflater")
    val Context.layoutInflater: LayoutInflater
        get() = getLayoutInflater(this)

    @JvmName("getLayoutInflaterOfContext")
    fun Context.getLayoutInflater(): LayoutInflater = getLayoutInflater(this)


    /**
     * Does not notify; setList and clearListAndNotify send their notify afterwards.
     */
    fun clearList() {
        list.clear()
    }

    fun clearListAndNotify() {
        clearList()
        notifyDataSetChanged()
    }


}
