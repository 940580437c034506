/*
 * A label showing text that comes from the TextAttributes text attribute, or that is set later
 * through the text property, whose setter pushes each value to the inner TextView.
 */
package tv.jalvatec.tools.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import tv.jalvatec.R
import tv.jalvatec.databinding.PlayerNetworkTypeBinding

class PlayerNetworkTypeView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val playerNetworkTypeBinding =
        PlayerNetworkTypeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupAttributes(attrs)
    }

    var text: String = ""
        set(value) {
            field = value
            playerNetworkTypeBinding.txtNetworkType.text = value
        }

    private fun setupAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TextAttributes, 0, 0).apply {
            try {
                // A missing attribute gives an empty label instead of the text "null".
                text = getText(R.styleable.TextAttributes_text)?.toString() ?: ""
            } finally {
                recycle()
            }
        }
    }
}
