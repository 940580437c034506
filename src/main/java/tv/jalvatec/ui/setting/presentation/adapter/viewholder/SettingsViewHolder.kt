/*
 * Binds one Settings.Data entry to a row, showing its name and icon, and sends its type to the
 * listener's navigate on click.
 */
package tv.jalvatec.ui.setting.presentation.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.ui.setting.data.models.settings.Settings
import tv.jalvatec.ui.setting.presentation.listener.SettingListener

class SettingsViewHolder(
    private val view: View,
    private val listener: SettingListener
) : RecyclerView.ViewHolder(view) {

    fun bind(data: Settings.Data) {
        // binding the text part
        view.findViewById<TextView>(R.id.setting_title).text = data.name
        // binding the icon part
        view.findViewById<ImageView>(R.id.setting_icon).setImageDrawable(data.icon)
        // The click listener is set on every bind because a recycled holder must report the type
        // of the entry it shows now, not an earlier one.
        view.findViewById<ConstraintLayout>(R.id.setting_view).setOnClickListener {
            listener.navigate(data.type)
        }
    }
}
