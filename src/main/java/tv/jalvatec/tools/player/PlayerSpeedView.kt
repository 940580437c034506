/*
 * A speed badge hidden at normal speed. setPlaySpeed writes the value and shows the badge for any
 * other speed, and the init block hides it from the start.
 */
package tv.jalvatec.tools.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import tv.jalvatec.databinding.PlayerSpeedIconBinding
import tv.jalvatec.utils.tools.gone
import tv.jalvatec.utils.tools.visible

class PlayerSpeedView(context: Context,attrs: AttributeSet) : LinearLayout(context, attrs) {
    val playerSpeedIconBinding =
        PlayerSpeedIconBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setPlaySpeed(1f)
    }

    fun setPlaySpeed(speed: Float) {
        // Float.toString shows 1.5f as "1.5" and 2f as "2.0".
        playerSpeedIconBinding.txtSpeed.text = speed.toString()
        // Exact comparison: only a value of exactly 1.0 hides the badge.
        if (speed == 1f) {
            playerSpeedIconBinding.root.gone()
        } else {
            playerSpeedIconBinding.root.visible()
        }
    }
}
