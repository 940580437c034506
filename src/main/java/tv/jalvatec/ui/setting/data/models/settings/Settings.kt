/*
 * Models a settings entry as a name, a WIFI or ABOUT kind and an optional icon.
 */
package tv.jalvatec.ui.setting.data.models.settings

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

sealed class Settings {
	@Keep
	data class Data(
		val name: String,
		val type: Type,
		val icon: Drawable?,
	)

	enum class Type {
		WIFI,
		ABOUT
	}
}
