/*
 * Maps the size bits of a Context's screen layout configuration onto a small enum of size classes.
 */
package tv.jalvatec.utils.ui

import android.content.Context
import android.content.res.Configuration

enum class ScreenSizeType {
    X_LARGE,
    LARGE,
    NORMAL,
    SMALL,
    /**
     * Returned when the masked size bits match none of the four known sizes, such as the undefined
     * size value.
     */
    UNKNOWN,
}

/** The screen's size class, from its configuration's screen layout. */
fun Context.getScreenSizeType(): ScreenSizeType =
    when (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
        Configuration.SCREENLAYOUT_SIZE_XLARGE -> ScreenSizeType.X_LARGE
        Configuration.SCREENLAYOUT_SIZE_LARGE -> ScreenSizeType.LARGE
        Configuration.SCREENLAYOUT_SIZE_NORMAL -> ScreenSizeType.NORMAL
        Configuration.SCREENLAYOUT_SIZE_SMALL -> ScreenSizeType.SMALL
        else -> ScreenSizeType.UNKNOWN
    }
