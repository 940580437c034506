/*
 * Builds the four about entries, in the order update, brand, model and kernel, from string
 * resources plus Build fields and the os.version property.
 */
@file:JvmName("AboutKt")

package tv.jalvatec.ui.setting.data.models.about

import android.content.Context
import android.os.Build
import tv.jalvatec.R

fun generateAboutData(context: Context): ArrayList<About.Data> = try {
	val updateTitle = context.getString(R.string.update)
	val brandTitle = context.getString(R.string.brand)
	val modelTitle = context.getString(R.string.model)
	val kernelTitle = context.getString(R.string.kernel_version)
	arrayListOf(
		About.Data(updateTitle, "", About.Type.UPDATE),
		About.Data(brandTitle, Build.MANUFACTURER, About.Type.BRAND),
		About.Data(modelTitle, Build.MODEL, About.Type.MODEL),
		About.Data(kernelTitle, System.getProperty("os.version") ?: "", About.Type.KERNEL)
	)
} catch (e: IllegalStateException) {
	// On IllegalStateException the caller gets an empty list, not a partial one.
	arrayListOf()
}
