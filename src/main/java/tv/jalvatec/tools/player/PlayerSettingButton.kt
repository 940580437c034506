/*
 * A button icon that shows the selected video quality, with separate focused and unfocused images.
 * refreshIcon picks the image from the stored quality and the current focus, and it runs on
 * attach, on every focus change and on every setQuality call. So the icon stays right whatever
 * order those happen in.
 */
package tv.jalvatec.tools.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import tv.jalvatec.R
import tv.jalvatec.databinding.PlayerQualityButtonBinding
import tv.jalvatec.ui.main.state.QualityType

class PlayerSettingButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val playerQualityButtonBinding =
        PlayerQualityButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var qualitySelectedType = QualityType.QUALITY_UNKNOWN


    private fun refreshIcon() {
        // View.hasFocus() is also true when a descendant has focus, and it is read here instead of
        // the listener's argument.
        val hasFocus = hasFocus()
        val iconId = when {
            qualitySelectedType == QualityType.QUALITY_4K && hasFocus -> {
                R.drawable.ic_quality_4k_focus
            }
            qualitySelectedType == QualityType.QUALITY_4K && !hasFocus -> {
                R.drawable.ic_quality_4k
            }
            qualitySelectedType == QualityType.QUALITY_2K && hasFocus -> {
                R.drawable.ic_quality_2k_focus
            }
            qualitySelectedType == QualityType.QUALITY_2K && !hasFocus -> {
                R.drawable.ic_quality_2k
            }
            qualitySelectedType == QualityType.QUALITY_FULL_HD && hasFocus -> {
                R.drawable.ic_quality_1080_focus
            }
            qualitySelectedType == QualityType.QUALITY_FULL_HD && !hasFocus -> {
                R.drawable.ic_quality_1080
            }
            qualitySelectedType == QualityType.QUALITY_HD && hasFocus -> {
                R.drawable.ic_quality_hd_focus
            }
            qualitySelectedType == QualityType.QUALITY_HD && !hasFocus -> {
                R.drawable.ic_quality_hd
            }
            // QUALITY_UNKNOWN and any quality not listed above fall through to the unknown icons.
            hasFocus -> {
                R.drawable.ic_quality_unknown_focus
            }
            else -> {
                R.drawable.ic_quality_unknown
            }
        }
        playerQualityButtonBinding.imageViewQuality.setImageDrawable(ResourcesCompat.getDrawable(context.resources,
            iconId, null))
    }

    fun changeFocus(hasFocus: Boolean) {
        refreshIcon()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshIcon()
        // Registered on attach; the new listener replaces the old one, so attaching again adds no
        // extra listener.
        setOnFocusChangeListener { _, hasFocus -> changeFocus(hasFocus) }
    }

    fun setQuality(qualityType: QualityType) {
        qualitySelectedType = qualityType
        refreshIcon()
    }

}
