package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import zc.b_2

/**
 * Every field is nullable and defaults to null, so any may be absent.
 */
@Keep
data class MetaMedia(
    @b_2("horizontal_big_poster")
    val horizontalBigPoster: String? = null,
    @b_2("vertical_poster")
    val verticalPoster: String? = null,
    @b_2("logo_type")
    val logoType: String? = null,
)
