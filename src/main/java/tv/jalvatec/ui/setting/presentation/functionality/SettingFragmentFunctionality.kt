/*
 * Extension functions that drive the main settings screen. render fills the side list once, and a
 * chosen item's type decides whether the Wi-Fi view or the About panel is shown. setTimeZone
 * changes the device time zone through AlarmManager.
 */
package tv.jalvatec.ui.setting.presentation.functionality

import android.app.AlarmManager
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.jalvatec.R
import tv.jalvatec.ui.setting.data.models.settings.Settings
import tv.jalvatec.ui.setting.data.models.settings.generateSettingsData
import tv.jalvatec.ui.setting.presentation.SettingFragment
import tv.jalvatec.ui.setting.presentation.adapter.SettingsRecyclerView
import tv.jalvatec.ui.setting.utils.gone
import tv.jalvatec.ui.setting.utils.visible

/**
 * Read Object of type [Settings] and show the matching setting view
 * */
fun SettingFragment.navigatePerType(type: Settings.Type) {
    // Each branch hides the other view, so only one of them is visible.
    when (type) {
        Settings.Type.WIFI -> {
            view!!.findViewById<ConstraintLayout>(R.id.setting_wifi_view).visible()
            hideAbout()
        }
        Settings.Type.ABOUT -> {
            view!!.findViewById<ConstraintLayout>(R.id.setting_wifi_view).gone()
            renderAbout()
        }
    }
}


fun SettingFragment.render() {
    view!!.findViewById<RecyclerView>(R.id.setting_list).apply {
        // The null check means repeated calls keep the existing adapter and do not rebuild it.
        if (adapter == null) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = SettingsRecyclerView(this@render).setData(generateSettingsData(context))
        }
    }
}


fun SettingFragment.setTimeZone() {
    (requireActivity().applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
        // AlarmManager.setTimeZone needs the SET_TIME_ZONE permission; without it the call throws
        // SecurityException.
        setTimeZone("Asia/Tehran")
    }
}
