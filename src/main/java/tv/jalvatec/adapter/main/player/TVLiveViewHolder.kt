/*
 * Shows one live TV entry in a list row: the image loads through Glide, the title shows the name,
 * and the row brightens or dims as it gains or loses focus. Call bind before focus events matter,
 * because it supplies the item and the focus LiveData shared with other rows. Gaining focus
 * publishes this row's item to that LiveData. Losing focus starts a 700 ms delayed clear of it on
 * the main thread. onViewRecycled cancels the image load and drops the item and LiveData
 * references.
 */
package tv.jalvatec.adapter.main.player

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.databinding.ItemTvLiveBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.tools.asyncTools.cancelJob
import tv.jalvatec.tools.asyncTools.doAsync
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class TVLiveViewHolder(
    itemTvLiveBinding: ItemTvLiveBinding,
    private val requestManager: RequestManager,
    var contentClickListener: ContentClickListener?
) : BaseViewHolder<TVLiveData>(itemTvLiveBinding.root), View.OnClickListener, View.OnFocusChangeListener {

    private val imageView = itemTvLiveBinding.image
    /**
     * Null until bind runs; focus events report this value, while clicks report adapterPosition at
     * the moment of the click.
     */
    private var listPosition: Int? = null
    private val tvTitle = itemTvLiveBinding.title
    private val tvFocus = itemTvLiveBinding.focusView
    private var item: TVLiveData? = null
    /**
     * On focus gain this row writes its item here, and the delayed clear resets it only if it
     * still holds this item.
     */
    private var focusLiveData: MutableLiveData<TVLiveData>? = null
    /**
     * Holds the pending delayed clear; regaining focus passes it to cancelJob, so a quick
     * out-and-back focus does not wipe the item just published.
     */
    var lastFocusDelay: Job? = null

    init {
        itemView.onFocusChangeListener = this
        itemView.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        contentClickListener?.onClickItem(
            adapterPosition
        )
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        v?.let {
            if (hasFocus) {
                cancelJob(lastFocusDelay)
                tvFocus.visibility = View.VISIBLE
                focusLiveData?.value = item
                v.alpha = 1f
                callOnFocusChange()
            } else {
                // Unfocused rows fade to 0.6 alpha, and focused rows return to 1.
                v.alpha = 0.6f
                tvFocus.visibility = View.INVISIBLE
                // Clear the shared focus value unless another item took focus during the delay
                lastFocusDelay = doAsync {
                    delay(700)
                    // MutableLiveData.value may only be set on the main thread, so the check and
                    // the write both run on Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        // If another row published its own item within the 700 ms, this comparison
                        // fails and that value is left alone.
                        if (focusLiveData?.value == item) {
                            focusLiveData?.value = null
                        }
                    }
                }
            }

        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        releaseResources(imageView)
        // With these cleared, focus events before the next bind neither publish a stale item nor
        // change the shared value.
        focusLiveData = null
        item = null
    }

    private fun callOnFocusChange() {
        contentClickListener?.onFocusChange(
            null,
            listPosition
        )
    }

    private fun initImageView(item: TVLiveData) {
        // Clearing first keeps a reused row from showing the previous item's picture while
        // loading, or for good when imageLink is null.
        imageView.setImageDrawable(null)
        item.imageLink?.let {
            requestManager.load(it).into(imageView)
        }
    }

    fun bind(item: TVLiveData, focusLiveData: MutableLiveData<TVLiveData>, baseRTLLayoutManager: BaseRTLLayoutManager?, listPosition: Int) {
        bind(item)
        this.item = item
        this.focusLiveData = focusLiveData
        (itemView as AdvancedFocusableView).setLayoutManager(baseRTLLayoutManager)
        initImageView(item)
        tvTitle.text = item.name
        this.listPosition = listPosition
    }

    fun releaseResources(imageView: ImageView?) {
        imageView?.let {
            // Glide's clear cancels any pending load for this view, so a late result cannot land
            // after the drawable is emptied.
            requestManager.clear(imageView)
            imageView.setImageDrawable(null)
        }
    }
}
