/*
 * Alphabet keyboard key that reuses KeyboardViewHolder by wrapping its own AlphabetKeyItemBinding
 * as a KeyboardItemBinding, so the base class handles text, icons, clicks and the focus indicator.
 * On top of that, bind picks the typeface for the current faMode and applies a kids or regular
 * background, icons and dimmed text color. onFocusChange runs the base handler first and then
 * switches the key text between full and dimmed colors, with bind always leaving the dimmed,
 * unfocused color.
 */
package tv.jalvatec.adapter.main.home.viewHolder.search

import android.view.View

import androidx.core.content.ContextCompat

import androidx.core.content.res.ResourcesCompat

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.binding.KeyboardItemBinding
import tv.jalvatec.adapter.main.home.profile.KeyItem
import tv.jalvatec.adapter.main.home.viewHolder.profile.KeyboardViewHolder
import tv.jalvatec.databinding.AlphabetKeyItemBinding
import tv.jalvatec.ui.main.functionality.searchKeyboard.faMode

class AlphabetKeyboardViewHolder(
    val alphabetKeyItemBinding: AlphabetKeyItemBinding,
    val kidsMode: Boolean,
    keyboardSelectListener: ((item: KeyItem) -> Unit)?
) : KeyboardViewHolder(
    KeyboardItemBinding.getAlphabetKeyboardItemBinding(alphabetKeyItemBinding),
    keyboardSelectListener
) {
    /**
     * The text view's tag records the faMode the current typeface was set for ("EN" after the EN
     * key). The early return skips loading a font again when that mode has not changed.
     */
    private fun initFont(item: KeyItem) {
        // A fresh view gets tag true, so the first check treats it as already set up for faMode
        // true: with faMode true and a non-EN key no font is loaded at all.
        if (alphabetKeyItemBinding.keyText.tag == null) {
            alphabetKeyItemBinding.keyText.tag = true
        }
        // Trace: faMode false, key "a" on a fresh view: tag true differs, the EN font is loaded
        // and tag becomes false; the next non-EN key in the same mode returns here. The EN key
        // always loads the EN font and leaves tag "EN", which matches no mode, so the next key
        // reloads.
        if (alphabetKeyItemBinding.keyText.tag == faMode && item.key != "EN")
            return

        val fontStyle =
            if (faMode && item.key != "EN")
                ResourcesCompat.getFont(itemView.context, R.font.yekan_bakh_fa_num05_medium)
            else
                ResourcesCompat.getFont(itemView.context, R.font.yekan_bakh_fa_en_05_medium)

        alphabetKeyItemBinding.keyText.typeface = fontStyle
        alphabetKeyItemBinding.keyText.tag = if (item.key == "EN") "EN" else faMode
    }

    override fun bind(item: KeyItem, position: Int) {
        super.bind(item, position)
        initFont(item)
        if (kidsMode) {
            alphabetKeyItemBinding.mainLayout.background = itemView.context.getDrawable(
                R.drawable.shape_main_search_kids)
            alphabetKeyItemBinding.backImage.setImageResource(R.drawable.ic_backspace_black_kids)
            alphabetKeyItemBinding.keyImage.setImageResource(R.drawable.ic_space_black_kids)
            alphabetKeyItemBinding.keyText.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.session_title_color_50
                )
            )
        } else {
            alphabetKeyItemBinding.mainLayout.background = itemView.context.getDrawable(
                R.drawable.keyboard_back)
            alphabetKeyItemBinding.backImage.setImageResource(R.drawable.ic_backspace_black)
            alphabetKeyItemBinding.keyImage.setImageResource(R.drawable.ic_space_black)
            // Text starts in the dimmed color; onFocusChange switches to the full color while the
            // key is focused.
            alphabetKeyItemBinding.keyText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white_50))
        }
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The base handler shows or hides the numFocus indicator; this override only changes the
        // text color.
        super.onFocusChange(view, hasFocus)
        val keyText = alphabetKeyItemBinding.keyText
        view?.let {
            if (hasFocus) {
                if (kidsMode)
                    keyText.setTextColor(ContextCompat.getColor(it.context, R.color.session_title_color))
                else
                    keyText.setTextColor(ContextCompat.getColor(it.context, R.color.white))
            } else {
                if (kidsMode)
                    keyText.setTextColor(ContextCompat.getColor(it.context, R.color.session_title_color_50))
                else
                    keyText.setTextColor(ContextCompat.getColor(it.context, R.color.white_50))
            }
        }
    }

}
