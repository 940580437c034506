/*
 * Search body that pairs two typed hit trees: movies decodes each _source as a SearchItem and
 * program decodes each one as a ProgramItem.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import tv.jalvatec.api.main.response.model.ProgramItem
import tv.jalvatec.api.main.response.model.SearchItem
import com.google.gson.annotations.SerializedName

/**
 * movies and program are var, so callers can replace either decoded tree after parsing.
 */
@Keep
data class SearchResponseBody(
    @SerializedName("movies") var movies: FirstHits<SearchItem>?,
    @SerializedName("program") var program: FirstHits<ProgramItem>?,
    @SerializedName("message") val message: String?
)
