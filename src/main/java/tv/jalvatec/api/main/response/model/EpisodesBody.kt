package tv.jalvatec.api.main.response.model

import androidx.annotation.Keep

import zc.b_2

/**
 * Not Parcelable; result may be null as well as empty.
 */
@Keep
data class EpisodesBody(
    @b_2("result")
    val result: ArrayList<Episodes>?
)
