package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.Filter
import zc.b_2

/**
 * The body list is nullable, so callers must null-check it before iterating.
 */
@Keep
data class ProductListResponse(
    @b_2("body")
    val body: ArrayList<Filter>?,
    @b_2("message")
    val message: String?,
)
