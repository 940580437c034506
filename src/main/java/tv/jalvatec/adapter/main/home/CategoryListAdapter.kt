/*
 * Shows CategoryItem entries in CategoryViewHolder rows that load images through the shared Glide
 * RequestManager, and passes clicks on to contentClickListener, either through the holders or
 * through the adapter's own onClickItem.
 */
package tv.jalvatec.adapter.main.home

import android.view.ViewGroup

import com.bumptech.glide.RequestManager

import tv.jalvatec.adapter.main.AdapterBase
import tv.jalvatec.adapter.main.player.CategoryViewHolder
import tv.jalvatec.api.main.response.model.CategoryItem
import tv.jalvatec.databinding.ItemCategoryPageBinding
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class CategoryListAdapter(internal val requestManager: RequestManager) :
    AdapterBase<CategoryItem, CategoryViewHolder>(), ContentClickListener {
    var contentClickListener: ContentClickListener? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryPageBinding.inflate(parent.context.layoutInflater, parent, false)
        return CategoryViewHolder(binding, requestManager, contentClickListener)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.apply {
            // The listener is copied again on every bind, so holders created before a later
            // setReference call use the current listener.
            this.contentClickListener = this@CategoryListAdapter.contentClickListener
            bind(getItem(position), baseRTLLayoutManager)
        }
    }

    override fun onClickItem(position: Int) {
        contentClickListener?.onClickItem(position)
    }

    /**
     * Drops the layout manager and listener, then empties the list and notifies observers.
     */
    fun releaseResources() {
        baseRTLLayoutManager = null
        setReference(null)
        clearListAndNotify()
    }

    fun setReference(referenceToParent: ContentClickListener?) {
        contentClickListener = referenceToParent
    }
}
