/*
 * Builds the two settings entries, internet then about, each with its string resource title and a
 * drawable loaded with a null theme.
 */
@file:JvmName("SettingsKt")

package tv.jalvatec.ui.setting.data.models.settings

import android.content.Context
import tv.jalvatec.R

fun generateSettingsData(context: Context): ArrayList<Settings.Data> = try {
	val internetTitle = context.getString(R.string.internet)
	val networkIcon =
		context.resources.getDrawable(R.drawable.ic_network, null)
	val aboutTitle = context.getString(R.string.about)
	val aboutIcon =
		context.resources.getDrawable(R.drawable.ic_android, null)
	arrayListOf(
		Settings.Data(internetTitle, Settings.Type.WIFI, networkIcon),
		Settings.Data(aboutTitle, Settings.Type.ABOUT, aboutIcon)
	)
} catch (e: IllegalStateException) {
	// Any IllegalStateException above yields an empty list rather than a partial one.
	arrayListOf()
}
