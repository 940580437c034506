/*
 * Renders one selectable filter chip in a side panel list and keeps its look in step with a shared
 * LiveData list of selected items. bind sets the title, wires a click to toggleSelection, then
 * initSelectEffect paints the current state and observes the LiveData, so every holder bound to
 * the same observer repaints when any of them posts a new list. Items are matched with contains
 * and remove. SelectItem measures its own text width once and caches it, so a list can size each
 * chip as a percentage of the list width.
 */
package tv.jalvatec.adapter.main.home.viewHolder.filter

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import androidx.core.content.res.ResourcesCompat

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.databinding.ItemSidePanelBinding
import tv.jalvatec.tools.SelectButton
import tv.jalvatec.utils.tools.isEnglishChar

class SelectListViewHolder(
    val itemSidePanelBinding: ItemSidePanelBinding,
    val selectObserver: MutableLiveData<MutableList<SelectItem>>? = null,
    var singleSelect: Boolean,
) : BaseViewHolder<SelectListViewHolder.SelectItem>(itemSidePanelBinding.root) {

    private val button: SelectButton
        get() {
            return itemSidePanelBinding.selectButton as SelectButton
        }

    // Adds or removes the item from the selected list; in single-select mode only one item is kept
    private fun toggleSelection(item: SelectItem) {
        val selectListener = selectObserver
        // When the LiveData holds no list or an empty one, a fresh list is used; otherwise the
        // existing list is changed in place and then posted again.
        val selectItems = selectListener?.value?.takeIf { it.isNotEmpty() } ?: mutableListOf()
        if (selectItems.contains(item)) {
            selectItems.remove(item)
        } else {
            // In single-select mode, tapping a new item replaces the whole selection, so the list
            // ends with just that item; tapping the selected item empties the list.
            if (singleSelect) {
                selectItems.clear()
            }
            selectItems.add(item)
        }
        // postValue delivers on the main thread later, so the observer set up in initSelectEffect
        // repaints the holders after this method returns.
        selectListener?.postValue(selectItems)
    }

    private fun initSelectEffect(item: SelectItem) {
        // Paints the current state before observing, then repaints on every posted list; the
        // holder itself serves as the lifecycle owner.
        setSelectedState(item, selectObserver?.value)
        selectObserver?.observe(this) {
            setSelectedState(item, it)
        }
    }

    private fun setSelectedState(item: SelectItem, selectedItem: List<SelectItem>?) {
        if (selectedItem?.contains(item) == true) {
            button.setSelected()
        } else {
            button.setNotSelected()
        }
    }

    // Splits the text at its first English character into the two English title views
    private fun setTitle(button: SelectButton, text: String) {
        // indexOfFirst gives -1 when no character is English and 0 when the first one is; both
        // cases take the else branch and show the whole text in title. Example: if the English
        // part starts at index 6, englishTitle2 gets the text from index 6 to the end and
        // englishTitle1 the part before it.
        val firstEnIndex = text.indexOfFirst {
            it.isEnglishChar()
        }
        if (firstEnIndex > 0) {
            val text1 = text.substring(0, firstEnIndex - 1)
            val text2 = text.substring(firstEnIndex, text.length)
            button.getSelectButtonBinding().englishTitle1.text = text1
            button.getSelectButtonBinding().englishTitle2.text = text2
            button.getSelectButtonBinding().title.text = ""
        } else {
            button.getSelectButtonBinding().englishTitle1.text = ""
            button.getSelectButtonBinding().englishTitle2.text = ""
            button.getSelectButtonBinding().title.text = text
        }
    }

    fun bind(item: SelectItem, position: Int) {
        super.bind(item)
        setTitle(button, item.text)
        itemSidePanelBinding.root.setOnClickListener {
            toggleSelection(item)
        }
        initSelectEffect(item)
    }

    class SelectItem(
        val text: String,
        val tag: String? = null,
    ) {

        /**
         * Cached text width in pixels plus a _wpp2_0 margin; 0 means not measured yet.
         */
        var textSize: Int = 0

        /**
         * Measures the rendered width of the text with the view's typeface and size, using a Paint
         * and the text's bounding box.
         */
        private fun getTextWidth(textView: TextView): Int {
            val paint = Paint()
            val bounds = Rect()
            paint.typeface = textView.typeface
            paint.textSize = textView.textSize
            val textString = textView.text.toString()
            paint.getTextBounds(textString, 0, textString.length, bounds)
            return bounds.width()
        }


        /**
         * Returns the chip's share of the list width as a whole percent. Example: textSize 120,
         * padding 20 and listWidth 700 give (140 / 700) * 100 = 20. The text is measured once with
         * an off-screen TextView in the filter font and size, and textSize is reused afterwards.
         */
        fun getSizePercentSize(listWidth: Int, context: Context): Int {
            if (textSize == 0) {
                val textView = TextView(context)
                textView.typeface = ResourcesCompat.getFont(context, R.font.yekan_bakh_fa_num05_medium)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.filter_size_text_size))
                textView.text = text
                setTextSize(textView)
            }
            val padding = context.resources.getDimension(R.dimen._wpp3_0)
            // textSize + padding is a Float, so the division keeps fractions and only the final
            // result is truncated.
            return (((textSize + padding) / listWidth) * 100).toInt()
        }

        fun setTextSize(textView: TextView) {
            textSize = getTextWidth(textView) + textView.context.resources.getDimension(R.dimen._wpp2_0).toInt()
        }
    }
}
