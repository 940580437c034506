/*
 * Binds one category tile: a rounded poster, a title and a rounded gradient backdrop whose colour
 * is drawn at random on every bind. A click stores the item's contentMetaID in the companion's
 * lastSelectedAlias before notifying the listener. A later bind of a tile with the same
 * contentMetaID clears that value and requests focus. The companion field is shared by every
 * instance, so only the first matching bind restores focus. Focus changes only toggle the focus
 * border and are not forwarded to the listener.
 */
package tv.jalvatec.adapter.main.player

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.ContentClickListener
import tv.jalvatec.api.main.response.model.CategoryItem
import tv.jalvatec.databinding.ItemCategoryPageBinding
import tv.jalvatec.tools.AdvancedFocusableView
import tv.jalvatec.tools.descriptionLayout.DescriptionLayoutHelper
import tv.jalvatec.utils.constant.LinkGenerator
import tv.jalvatec.utils.ui.layoutManger.BaseRTLLayoutManager

class CategoryViewHolder(
    val itemCategoryPageBinding: ItemCategoryPageBinding,
    private val requestManager: RequestManager,
    var contentClickListener: ContentClickListener?,
) : RecyclerView.ViewHolder(itemCategoryPageBinding.root), View.OnClickListener,
    View.OnFocusChangeListener {

    private val poster: ImageView = itemCategoryPageBinding.image
    private val title: TextView = itemCategoryPageBinding.title
    private val gradientImageView: ImageView = itemCategoryPageBinding.gradientImageView
    private val focusView: ImageView = itemCategoryPageBinding.focusView

    private var item: CategoryItem? = null

    init {
        itemView.setOnFocusChangeListener(this)
        itemView.setOnClickListener(this)
    }

    private fun getRadius(): Int {
        val radius =
            itemView.resources.getDimensionPixelSize(R.dimen.recycleViewItem_radius_category)
        return radius
    }

    /**
     * A new java.util.Random is created per call. The list has 31 entries, some repeated (for
     * example "#ab6844" twice), so repeated colours are picked more often.
     */
    private fun getRandomColor(): String {

        val random = java.util.Random()
        val list: List<String> = getColorList()

        return list[random.nextInt(list.size)]
    }

    private fun initImageView(item: CategoryItem) {
        poster.setImageDrawable(null)
        // The poster request and the gradient request run separately, and each is rounded with the
        // category radius.
        loadImage(item.image)
        // Because the colour is drawn at each bind, a tile that is scrolled away and back can get
        // a different backdrop.
        setBelowGradient(getRandomColor())
    }

    private fun loadGradientImage(backgroundDrawable: Drawable?) {
        val radius = getRadius()

        requestManager
            .load(backgroundDrawable)
            .transform(RoundedCorners(radius))
            .into(gradientImageView)
    }

    private fun loadImage(image: String?) {
        val radius = getRadius()
        // The return inside run leaves loadImage itself, so a null image skips the request and
        // leaves the poster cleared.
        image.run {
            if(this == null)
                return

            requestManager
                .load(LinkGenerator.generateUrlImage(this))
                .transform(RoundedCorners(radius))
                .into(poster)
        }
    }

    private fun setBelowGradient(colorCodeValue: String) {
        var colorCodeValue = colorCodeValue
        // colorCodeValue must not be empty, because first() would throw. "ab6844" becomes
        // "#ab6844", and "#ab6844" is left as is, which covers every entry in getColorList.
        if (colorCodeValue.first() != '#') {
            colorCodeValue = "#" + colorCodeValue
        }
        loadGradientImage(
            DescriptionLayoutHelper.getGradientDrawable(colorCodeValue)
        )
    }

    fun bind(
        item: CategoryItem,
        baseRTLLayoutManager: BaseRTLLayoutManager?
    ) {
        this.item = item
        (itemView as AdvancedFocusableView).setLayoutManager(baseRTLLayoutManager)

        initImageView(item)
        title.text = item.title

        // Restore focus to the item that was last clicked
        if (lastSelectedAlias == item.contentMetaID) {
            resetLastSelectedAlias()
            itemView.requestFocus()
        }
    }

    fun getColorList(): List<String> =
        listOf(
            "#ab6844", "#44ab93", "#ab4448", "#a6ab44", "#ab5544", "#ab4484",
            "#446dab", "#7444ab", "#ab4444", "#44ab4f",

            "#ab8744", "#ab6844", "#44ab93", "#ab4448", "#a6ab44", "#ab5544",
            "#ab4484", "#446dab", "#7444ab", "#ab4444",
            "#44ab4f", "#ab9644", "#ab5c44", "#ab4444", "#4744ab", "#44a2ab",
            "#44ab8d", "#ab446b", "#44ab4c", "#4744ab", "#9b44ab"
        )

    override fun onClick(v: View?) {
        // Stored before the listener runs, so a later bind of the same content restores focus to
        // this tile.
        lastSelectedAlias = item?.contentMetaID ?: ""
        contentClickListener?.onClickItem(adapterPosition)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Only the border changes, and nothing is sent to contentClickListener, unlike the program
        // and archive holders.
        if (v != null) {
            if (hasFocus) {
                focusView.visibility = View.VISIBLE
            } else {
                focusView.visibility = View.INVISIBLE
            }
        }
    }

    fun onViewRecycled() {
        // Only the poster's Glide request is cleared here. The item reference stays set.
        releaseResources(poster)
    }

    fun releaseResources(imageView: ImageView?) {
        imageView?.let {
            requestManager.clear(it)
            it.setImageDrawable(null)
        }
    }

    fun setGradientColors(view: View?, color: Int) {
        // The safe cast gives null when the background is not a GradientDrawable, and then null is
        // what gets assigned back as the background.
        var drawable = view?.background as? GradientDrawable
        if (drawable is GradientDrawable) {
            drawable.apply {
                setColor(color)
            }
        }
        view?.background = drawable
    }

    companion object {
        /**
         * Static across all holders, so one click affects whichever CategoryViewHolder next binds
         * that contentMetaID.
         */
        var lastSelectedAlias =""

        fun resetLastSelectedAlias()
        {
            lastSelectedAlias = ""
        }
    }
}
