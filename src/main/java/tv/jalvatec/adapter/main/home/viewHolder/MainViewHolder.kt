/*
 * Binds one Filter to a RecyclerView row by loading its poster and optional status tag with Glide,
 * and tracks clicks and focus. Focus is recorded in two places: per-holder fields that the adapter
 * sets (mainListPosition, listPosition, lastFocusedPosition), and companion statics that every
 * holder shares, including focusListener, which publishes the focused item and its on-screen
 * location. The adapter should set the position fields and baseRTLLayoutManager before calling
 * bind, and call onViewRecycled when the view is reused. Focus changes that arrive within 1000 ms
 * of the last click are ignored.
 */
package tv.jalvatec.adapter.main.home.viewHolder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.databinding.ItemProductBinding
import tv.jalvatec.tools.descriptionLayout.ViewLocation
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.states.state.UserState
import tv.jalvatec.utils.tools.dpToPx
import tv.jalvatec.utils.tools.durationUntilNow
import tv.jalvatec.utils.tools.getDimensionAsDp
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class MainViewHolder(
    val itemProductBinding: ItemProductBinding,
    val context: Context,
    var contentClickListener: ContentClickListener?,
    val requestManager: RequestManager,
    val globalState: LiveData<UserState>
) :
    RecyclerView.ViewHolder(itemProductBinding.root), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Every holder instance shares these values, so the last focus recorded by any row overwrites
     * the previous one.
     */
    companion object {
        var lastFocusedListItem: Filter? = null
        var lastFocusedMainListPosition: Int? = null
        var lastFocusedListPosition: Int? = null
        /**
         * Holds Pair(item, location); the location is null when bind publishes the item without a
         * focused view.
         */
        val focusListener = MutableLiveData<Pair<Filter?, ViewLocation?>>()

        /**
         * Set by onClick and checked at the top of onFocusChange to suppress focus handling for
         * one second.
         */
        var lastClickTime = 0L

        /**
         * reset last focused data
         * */
        fun resetLastFocusedPosition() {
            lastFocusedMainListPosition = null
            lastFocusedListPosition = null
            lastFocusedListItem = null
        }

        /**
         * Each dimension is truncated to an Int before adding, so 100.6 and 4.7 give 104.
         */
        fun calculateWidth(context: Context): Int {
            val width = context.resources.getDimension(R.dimen.recycleView_item_width).toInt()
            val padding = context.resources.getDimension(R.dimen._wpp0_7).toInt()
            return width + padding
        }

        // clears the published focus if this holder's item lost focus in the meantime
        private fun clearStaleFocus(holder: MainViewHolder) {
            // The item is compared by equality, so a newer focus on a different item or a holder
            // that regained its overlay is left untouched.
            val value = focusListener.value
            if (value?.first == holder.item && holder.posterFocus.visibility != View.VISIBLE) {
                focusListener.postValue(null)
            }
        }
    }

    var lastFocusedPosition: MutableLiveData<Int>? = null
    var mainListPosition: Int? = null
    var listPosition: Int? = null
    var baseRTLLayoutManager: BaseRTLLayoutManager? = null
    private var item: Filter? = null
    private val poster = itemProductBinding.productImage
    /**
     * The default size is captured once at construction, before any live-image resize, so a reused
     * view can restore it for non-live items.
     */
    private val posterDefaultWidth = poster?.layoutParams?.width
    private val posterDefaultHeight = poster?.layoutParams?.height
    private var posterTag = itemProductBinding.posterFree
    private var posterTagText = itemProductBinding.posterFreeText
    private val focusView = itemProductBinding.root
    private val posterFocus = itemProductBinding.posterFocus
    var focusToFirstAfterLoad = false
    /**
     * When true, bind only publishes the first item and does not request focus for it.
     */
    var focusToFirstJustForDescription = true

    init {
        itemView.onFocusChangeListener = this
        itemView.setOnClickListener(this)
    }

    private fun hidePosterTag() {
        posterTag?.visibility = View.GONE
        posterTagText?.visibility = View.GONE
    }

    private fun initPoster(item: Filter, isKidsActive: Boolean?) {
        val radius = context.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius)
        val options = when (isKidsActive) {
            true -> RequestOptions.placeholderOf(R.color.gray_error_glass)
                .error(R.color.gray_error_glass)

            else ->RequestOptions.placeholderOf(R.color.live_background)
                .error(R.color.live_background)
        }

        // This changes the defaults of the shared RequestManager, so later loads through it also
        // get these placeholders; a null kids flag uses the non-kids colours.
        requestManager.applyDefaultRequestOptions(options)
        // Only the first poster's URL is used; without one, nothing is loaded and the previous
        // image and size stay on a reused view.
        item.poster?.getOrNull(0)?.url?.let {
            poster?.let { poster ->

                requestManager.load(
                    LinkGenerator.generateUrlImage(
                        it,
                        item.isImageFromLive
                    )
                )
                    .transform(RoundedCorners(radius)).into(poster)

                // Live images are forced to the _wpp32_0 by _wpp18_0 size, converted from dp to
                // pixels.
                if (item.isImageFromLive)
                    (poster.layoutParams as ViewGroup.LayoutParams).apply {
                        width =
                            R.dimen._wpp32_0.getDimensionAsDp(poster.resources).dpToPx().toInt()
                        height =
                            R.dimen._wpp18_0.getDimensionAsDp(poster.resources).dpToPx().toInt()
                        poster.layoutParams = this
                    }
                else
                    (poster.layoutParams as ViewGroup.LayoutParams).apply {
                        // Falls back to the current size when no default was captured.
                        width = posterDefaultWidth ?: width
                        height = posterDefaultHeight ?: height
                        poster.layoutParams = this
                    }
            }
        }
    }

    private fun initTags(item: Filter) {
        val productStatus = item.productStatus?.firstOrNull()

        if (productStatus == null) {
            hidePosterTag()
            return
        }

        // Only status tid "165" shows the tag; any other status hides it.
        if (productStatus.tid == "165") {
            posterTag?.visibility = View.VISIBLE
            posterTagText?.visibility = View.VISIBLE
            val tagDrawable = context.resources.getDrawable(R.drawable.ic_tag, null)
            requestManager
                .asDrawable()
                .load(tagDrawable)
                .apply(
                    RequestOptions().diskCacheStrategy(
                        DiskCacheStrategy.ALL
                    )
                ).into(posterTag!!)

            // A non-blank status name is shown; otherwise the comming_soon string is used.
            posterTagText?.text =
                if (productStatus.name.isNullOrBlank().not())
                    productStatus.name
                else
                    context.getText(R.string.comming_soon)
            return
        } else {
            hidePosterTag()
        }
    }

    /**
     * bind values of each item to UI
     * handle item selection and listener
     * */
    fun bind(
        item: Filter,
        isLastItem: Boolean,
        kidsMode: Boolean?
    ) {
        this.item = item
        // Re-attached because releseResources clears the listener on recycle.
        itemView.onFocusChangeListener = this
        // Syncs the focus overlay and published state with the reused view's current focus.
        onFocusChange(itemView, itemView.hasFocus())
        focusView.layoutManager = baseRTLLayoutManager
        initTags(item)
        initPoster(item, kidsMode)
        // Runs only for the first cell of the first list, and only while nothing has been
        // published yet.
        if (focusToFirstAfterLoad && listPosition == 0 && mainListPosition == 0 && focusListener.value == null) {
            if (focusToFirstJustForDescription.not())
                itemView.requestFocus()
            postFocusListener(null)
        }
    }


    private fun postFocusListener(view: View?) {
        // The location is null when the view is null.
        focusListener.postValue(Pair(item, view?.let { ViewLocation.getViewLocation(view) }))
    }

    override fun onClick(v: View?) {
        // adapterPosition can be RecyclerView.NO_POSITION if the holder is no longer bound to an
        // adapter position.
        contentClickListener?.onClickItem(adapterPosition, item, mainListPosition)
        lastClickTime = System.currentTimeMillis()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // During the suppression window, neither focus gain nor focus loss updates the overlay or
        // the shared state.
        if (v == null || lastClickTime.durationUntilNow() < 1000L) return
        if (hasFocus) {
            contentClickListener?.onFocusChange(mainListPosition, listPosition)
            postFocusListener(v)
            lastFocusedPosition?.value = adapterPosition
            lastFocusedMainListPosition = mainListPosition
            lastFocusedListPosition = listPosition
            lastFocusedListItem = item
            if (posterFocus.visibility != View.VISIBLE)
                posterFocus.visibility = View.VISIBLE
        } else {
            // The 500 ms delay gives a neighbouring row time to publish its own focus before this
            // one clears a stale entry.
            posterFocus?.postDelayed({ clearStaleFocus(this) }, 500)
            if (posterFocus.visibility != View.INVISIBLE)
                posterFocus.visibility = View.INVISIBLE
        }
    }

    fun onViewDetachedFromWindow() {

    }

    fun onViewRecycled() {
        releseResources(posterTag)
        releseResources(poster)
    }

    /**
     * Each call also detaches the focus listener and drops the item, so onViewRecycled does this
     * twice, which has no further effect.
     */
    fun releseResources(imageView: ImageView?) {
        itemView.onFocusChangeListener = null
        imageView?.let {
            requestManager.clear(it)
            it.setImageDrawable(null)

        }
        item = null
    }
}
