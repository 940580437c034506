/*
 * Clickable theme switch that shows either a dark or a light layout with a matching title. A click
 * flips themeDarkMode, redraws and reports the new value to darkModeChangeListener. setDarkMode
 * changes the state and redraws without notifying the listener, which suits syncing from stored
 * settings.
 */
package tv.jalvatec.tools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import tv.jalvatec.R
import tv.jalvatec.databinding.ThemeButtonBinding

class ThemeToogle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    val themeButtonBinding: ThemeButtonBinding =
        ThemeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts true, but init doesn't call refreshMode, so the layout XML's own state shows until
     * the first click or setDarkMode.
     */
    var themeDarkMode = true

    var darkModeChangeListener: ((Boolean) -> Any)? = null

    init {
        // layButton is nullable in the binding; when it is absent, no click handler is installed.
        themeButtonBinding.layButton?.setOnClickListener {
            themeDarkMode = !themeDarkMode
            refreshMode()
            darkModeChangeListener?.invoke(themeDarkMode)
        }
    }

    private fun refreshMode() {
        if (themeDarkMode) {
            themeButtonBinding.layDarkTheme.visibility = View.VISIBLE
            themeButtonBinding.layWhiteTheme.visibility = View.GONE
            themeButtonBinding.title.text = context.getString(R.string.night_mode)
        } else {
            themeButtonBinding.layDarkTheme.visibility = View.GONE
            themeButtonBinding.layWhiteTheme.visibility = View.VISIBLE
            themeButtonBinding.title.text = context.getString(R.string.day_mode)
        }
    }

    fun setDarkMode(darkMode: Boolean) {
        this.themeDarkMode = darkMode
        refreshMode()
    }
}
