/*
 * A focusable labelled button for D-pad navigation. Its title comes from the IconButton text
 * attribute or from the text property. When it gains focus it shows the focus image and turns the
 * title black. When it loses focus it hides the image and turns the title white.
 */
package tv.jalvatec.tools.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import tv.jalvatec.R
import tv.jalvatec.databinding.PlayerButtonBinding

class PlayerButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Must be declared before the init block, because setupAttributes writes to this binding
     * through the text setter.
     */
    private val playerButtonBinding = PlayerButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupAttributes(attrs)
    }

    var text: String = ""
        set(value) {
            field = value
            playerButtonBinding.txtTitle.setText(value)
        }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // setOnFocusChangeListener replaces any earlier listener, so running this for each added
        // child still leaves one listener.
        setOnFocusChangeListener { _, hasFocus -> changeFocus(hasFocus) }
    }

    private fun changeFocus(hasFocus: Boolean) {
        playerButtonBinding.imgFocus.visibility = if (hasFocus) View.VISIBLE else View.GONE
        if (hasFocus) {
            playerButtonBinding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            playerButtonBinding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun setupAttributes(attrs: AttributeSet) {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.IconButton, 0, 0).apply {
                try {
                    text = getText(R.styleable.IconButton_text).toString()
                } finally {
                    // Recycling in finally returns the TypedArray even if reading the attribute
                    // throws.
                    recycle()
                }
            }
    }

}
