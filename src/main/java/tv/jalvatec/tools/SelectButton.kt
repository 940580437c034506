/*
 * Compound button that inflates SelectButtonBinding into itself and shows focus and selection
 * through the focus and select indicator views and the title's font weight. Focus changes reach
 * onFocusChange because onViewAdded registers this view as the listener. Other code calls
 * setSelected or setNotSelected to mark the chosen option. setRedColor swaps in red drawables and
 * text color, and no method here switches them back.
 */
package tv.jalvatec.tools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import tv.jalvatec.R
import tv.jalvatec.databinding.SelectButtonBinding
import tv.jalvatec.utils.commons.getColor

class SelectButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnFocusChangeListener {

    val selectButtonBinding: SelectButtonBinding =
        SelectButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The property already produces a JVM getter named getSelectButtonBinding, so this function
     * gets another JVM name to avoid a clash.
     */
    @JvmName("readSelectButtonBinding")
    fun getSelectButtonBinding(): SelectButtonBinding = selectButtonBinding

    /**
     * Written by setSelected and setNotSelected.
     */
    private var isButtonSelected = false

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null) {
            val focus = selectButtonBinding.focus
            val title = selectButtonBinding.title
            // Focused means heavy font and a visible focus frame; unfocused means medium font and
            // a frame that is hidden but still takes layout space.
            if (hasFocus) {
                title.typeface =
                    ResourcesCompat.getFont(v.context, R.font.yekan_bakh_fa_num_07_heavy)
                if (focus.visibility != View.VISIBLE)
                    focus.visibility = View.VISIBLE
            } else {
                title.typeface = ResourcesCompat.getFont(v.context, R.font.yekan_bakh_fa_num05_medium)
                if (focus.visibility != View.INVISIBLE)
                    focus.visibility = View.INVISIBLE
            }
        }
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // The binding's children are added during constructor inflation, before this view has a
        // parent, so rootView is this button and it listens to its own focus.
        rootView.onFocusChangeListener = this
    }

    fun setNotSelected() {
        val select = selectButtonBinding.select
        isButtonSelected = false
        if (select.visibility != View.INVISIBLE)
            select.visibility =
                View.INVISIBLE
        val typeface = ResourcesCompat
            .getFont(rootView.context,
                R.font.yekan_bakh_fa_num05_medium)
        selectButtonBinding.title.typeface = typeface
    }

    fun setRedColor() {
        setViewBackground(selectButtonBinding.mainLayout, R.drawable.select_item_back_red)
        setViewBackground(selectButtonBinding.focus, R.drawable.item_select_focus_red)
        selectButtonBinding.title.setTextColor(getColor(context, R.color.red_title_close_button))
    }

    fun setSelected() {
        val select = selectButtonBinding.select
        isButtonSelected = true
        if (select.visibility != View.VISIBLE)
            select.visibility = View.VISIBLE
        val typeface =
            ResourcesCompat.getFont(
                rootView.context, R.font.yekan_bakh_fa_num_07_heavy
            )
        selectButtonBinding.title.typeface = typeface
    }

    fun setText(textValue: String) {
        selectButtonBinding.title.text = textValue
    }
}
