package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.TVLiveData
import zc.b_2

/**
 * A plain class, not data: no generated equals, hashCode, copy or toString.
 */
@Keep
class QueryChannel(
    @b_2("queryChannel")
    val queryChannel: List<TVLiveData>?
)
