/*
 * Models one about entry as a title, a description and one of four kinds.
 */
package tv.jalvatec.ui.setting.data.models.about

import androidx.annotation.Keep

sealed class About {
	@Keep
	data class Data(
		val title: String,
		val description: String,
		val type: Type,
	)

	enum class Type {
		UPDATE,
		MODEL,
		BRAND,
		KERNEL
	}
}
