/*
 * Holds one content record decoded by kotlinx.serialization, mapping snake_case and ContentID keys
 * onto Kotlin properties and carrying nested MediaDto, ContentType, ContentStatus and Country2
 * values with no logic of its own.
 */
package editorial.model

import app.editorial.ContentStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name below replaces the Kotlin class name in the serial descriptor. Every
 * property except contentStatus defaults to null. contentStatus has no default, so code that
 * builds this class must pass it, and input being decoded is expected to include its key.
 */
@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.VODContentDTO")
data class VODContentDTO(
    @SerialName("ContentID")
    val contentID: String? = null,
    val nid: Int? = null,
    val alias: String? = null,
    @SerialName("persian_title")
    val persianTitle: String? = null,
    val duration: Int? = null,
    val description: String? = null,
    @SerialName("content_type")
    val contentType: ContentType? = null,
    @SerialName("content_status")
    val contentStatus: ContentStatus?,
    val story: String? = null,
    @SerialName("age_limit")
    val ageLimit: Int? = null,
    val media: MediaDto? = null,
    @SerialName("imdb_rank")
    val imdbRank: Float? = null,
    @SerialName("dubbed_type")
    val dubbedType: String? = null,
    @SerialName("special_title")
    val specialTitle: String? = null,
    @SerialName("english_title")
    val englishTitle: String? = null,
    @SerialName("gregorian_release")
    val gregorianRelease: String? = null,
    @SerialName("jalali_release")
    val jalaliRelease: String? = null,
    @SerialName("has_subtitle")
    val hasSubtitle: Boolean? = null,
    @SerialName("logo_type")
    val logoType: String? = null,
    val countries: List<Country2>? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("view_count")
    val viewCount: Int? = null,
)
