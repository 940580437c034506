/*
 * Shows a list of About.Data entries in a RecyclerView, one row inflated from row_about_item per
 * entry, and passes each row's clicks to the listener given at construction. setData hands the
 * list to an AsyncListDiffer, which diffs it in the background and then applies the row changes.
 * Item count and binding both read the differ's current list, so rows show the last list applied,
 * not one still being diffed.
 */
package tv.jalvatec.ui.setting.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import tv.jalvatec.R
import tv.jalvatec.ui.setting.data.models.about.About
import tv.jalvatec.ui.setting.presentation.adapter.viewholder.AboutViewHolder
import tv.jalvatec.ui.setting.presentation.listener.AboutListener

class AboutRecyclerView(private val listener: AboutListener) : RecyclerView.Adapter<AboutViewHolder>() {

    private val differ = AsyncListDiffer(this, AboutDiffCallback)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Returns the adapter so calls can chain; the differ ignores the same list instance submitted
     * again, so a changed list must be a new object.
     */
    fun setData(_list: ArrayList<About.Data>): AboutRecyclerView {
        differ.submitList(_list)
        return this
    }

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        val data = differ.currentList[position]
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_about_item, parent, false)
        return AboutViewHolder(view, listener)
    }
}

/** A row is its type; its text is the rest of the data. */
object AboutDiffCallback : DiffUtil.ItemCallback<About.Data>() {
    override fun areItemsTheSame(oldItem: About.Data, newItem: About.Data) = oldItem.type == newItem.type
    override fun areContentsTheSame(oldItem: About.Data, newItem: About.Data) = oldItem == newItem
}
