/*
 * Gson model of one content item's metadata, such as titles, release years, genres, countries,
 * media and view counts.
 */
package tv.jalvatec.api.main.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * Keys missing from the JSON keep these defaults, but an explicit JSON null still sets the field
 * to null, so readers must null-check. Unlike the other numbers, viewCount defaults to null rather
 * than zero.
 */
@Keep
data class KandooContent(
    @SerializedName("alias")
    val alias: String? = "",
    @SerializedName("content_id")
    val contentId: String? = "",
    @SerializedName("content_type")
    val contentType: String? = "",
    @SerializedName("content_status")
    val contentStatus: ContentStatus? = null,
    @SerializedName("countries")
    val countries: List<ContentMeta>? = listOf(),
    @SerializedName("dubbed_type")
    val dubbedType: String? = "",
    @SerializedName("duration")
    val duration: Int? = 0,
    @SerializedName("english_title")
    val englishTitle: String? = "",
    @SerializedName("genres")
    val genres: List<ContentMeta>? = listOf(),
    @SerializedName("gregorian_release")
    val gregorianRelease: Int? = 0,
    @SerializedName("age_limit")
    val ageLimit: Int? = 0,
    @SerializedName("imdb_rank")
    val imdbRank: String? = "",
    @SerializedName("jalali_release")
    val jalaliRelease: Int? = 0,
    @SerializedName("media")
    val media: MetaMedia? = null,
    @SerializedName("nid")
    val nid: Int? = 0,
    @SerializedName("persian_title")
    val persianTitle: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("story")
    val story: String? = "",
    @SerializedName("view_count")
    val viewCount: Int? = null
)
