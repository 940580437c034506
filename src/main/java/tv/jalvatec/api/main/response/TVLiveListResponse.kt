package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.TVLiveData
import zc.b_2

/**
 * A plain class where the data list is nullable but the message is not.
 */
@Keep
class TVLiveListResponse(
    @b_2("data")
    val data: ArrayList<TVLiveData>?,
    @b_2("message")
    val message: String,
)
