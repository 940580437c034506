/*
 * Renders one row of a player option panel: a title, a subtitle, an optional icon, and whether the
 * row is the chosen option. `bind` ties the row to a shared `MutableLiveData` holding the selected
 * `PanelItem`. It reads that value to show either a next-page arrow (nothing selected) or a check
 * icon (this item selected), observes it to refresh, and posts its own item on click. Focus
 * changes switch the text and icons between black and white and toggle a focus overlay. Focus goes
 * to the selected row, or to the first row when nothing is selected.
 */
package tv.jalvatec.adapter.main.player

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.databinding.PlayerPanelItemBinding
import tv.jalvatec.utils.commons.getColor as getColorCompat
import tv.jalvatec.utils.tools.gone
import tv.jalvatec.utils.tools.setColorFilterSrcIn
import tv.jalvatec.utils.tools.visible

class PanelViewHolder(
    val playerPanelItemBinding: PlayerPanelItemBinding,
) : BaseViewHolder<PanelItem>(playerPanelItemBinding.root) {

    /**
     * Picks the trailing icon from the current selection value; the `itemView` parameter is not
     * read. With a null value the next-page icon shows and the select icon hides. With any other
     * value the next-page icon hides, and the select icon shows only on the row whose item equals
     * the selected one.
     */
    private fun initSelectView(
        itemView: View,
        selectObserver: LiveData<PanelItem?>,
        panelItem: PanelItem,
    ) {
        val imageViewNextPageIcon = playerPanelItemBinding.imageViewNextPageIcon
        val imageViewSelectIcon = playerPanelItemBinding.imageViewSelectIcon
        val data = selectObserver.value
        if (data == null) {
            imageViewNextPageIcon.visible()
            imageViewSelectIcon.gone()
        } else {
            imageViewNextPageIcon.gone()
            imageViewSelectIcon.visibility = if (data == panelItem) View.VISIBLE else View.GONE
        }
    }

    /**
     * `setOnFocusChangeListener` replaces any earlier listener, so each bind installs a fresh one
     * rather than adding another. Gaining focus shows `focusView` and turns the text and icons
     * black. Losing focus hides it and turns them white.
     */
    private fun mangeFocusChange() {
        itemView.setOnFocusChangeListener { itemView, hasFocus ->
            val txtTitle = playerPanelItemBinding.txtTitle
            val txtSubtitle = playerPanelItemBinding.txtSubtitle
            val imageViewSelectIcon = playerPanelItemBinding.imageViewSelectIcon
            val imageViewNextPageIcon = playerPanelItemBinding.imageViewNextPageIcon
            val focusView = playerPanelItemBinding.focusView
            focusView.visibility = if (hasFocus) View.VISIBLE else View.GONE
            if (hasFocus) {
                txtTitle.setTextColor(itemView.context.getColorCompat(R.color.black))
                txtSubtitle.setTextColor(itemView.context.getColorCompat(R.color.black))
                imageViewSelectIcon.setColorFilterSrcIn(R.color.black)
                imageViewNextPageIcon.setColorFilterSrcIn(R.color.black)
            } else {
                txtTitle.setTextColor(itemView.context.getColorCompat(R.color.white))
                txtSubtitle.setTextColor(itemView.context.getColorCompat(R.color.white))
                imageViewSelectIcon.setColorFilterSrcIn(R.color.white)
                imageViewNextPageIcon.setColorFilterSrcIn(R.color.white)
            }
        }
    }

    /**
     * Clearing the drawable as well as hiding the view keeps a recycled row from holding the
     * previous item's image when this item has no `iconResId`.
     */
    private fun setQualityBadgeIcon(panelItem: PanelItem) {
        val imageViewIcon = playerPanelItemBinding.imageViewIcon
        if (panelItem.iconResId == null) {
            imageViewIcon.setImageDrawable(null)
            imageViewIcon.gone()
        } else {
            imageViewIcon.setImageResource(panelItem.iconResId!!)
            imageViewIcon.visible()
        }
    }

    fun bind(
        panelItem: PanelItem,
        selectObserver: MutableLiveData<PanelItem?>,
        index: Int,
    ) {
        super.bind(panelItem)
        mangeFocusChange()
        playerPanelItemBinding.txtTitle.text = panelItem.title
        playerPanelItemBinding.txtSubtitle.text = panelItem.subtitle
        setQualityBadgeIcon(panelItem)

        // Runs once now so the row is right straight away, then again through the observer on each
        // later change of the shared selection.
        initSelectView(itemView, selectObserver, panelItem)
        selectObserver.observe(this) {
            initSelectView(itemView, selectObserver, panelItem)
        }
        itemView.setOnClickListener {
            // Posting only a different item avoids notifying every observing row again when the
            // selected row is clicked twice. `postValue` delivers later on the main thread, so
            // `value` stays old until then.
            if (selectObserver.value != panelItem) {
                selectObserver.postValue(panelItem)
            }
        }
        if (shouldRequestFocus(selectObserver, panelItem, index)) {
            itemView.requestFocus()
        }
    }

    /**
     * True for the row holding the selected item, or for index 0 while nothing is selected. With a
     * null value, index 0 gives true and index 2 gives false.
     */
    private fun shouldRequestFocus(
        selectObserver: MutableLiveData<PanelItem?>,
        panelItem: PanelItem,
        index: Int,
    ): Boolean {
        val dataIsNull = selectObserver.value == null
        return selectObserver.value == panelItem || (dataIsNull && index == 0)
    }
}
