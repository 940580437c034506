/*
 * Single-method callback that receives the Settings.Type to navigate to.
 */
package tv.jalvatec.ui.setting.presentation.listener

import tv.jalvatec.ui.setting.data.models.settings.Settings

interface SettingListener {
    fun navigate(type: Settings.Type)
}
