package content

import enums.ContentStatus
import enums.ContentType
import enums.DubbedType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One content of get-content: a film, a serial or a part of a serial, with what the details page
 * and the player read from it.
 */
@Serializable
@SerialName("com.jalvatec.kmp.productcommon.data.model.content.ProductContent")
data class ProductContent(
    @SerialName("content_id") val contentId: String? = null,
    val nid: Int? = null,
    val title: String? = null,
    @SerialName("persian_title") val persianTitle: String? = null,
    @SerialName("content_type") val contentType: ContentType? = null,
    @SerialName("content_status") val contentStatus: ContentStatus? = null,
    @SerialName("age_limit") val ageLimit: Int? = null,
    val duration: Int? = null,
    @SerialName("imdb_rank") val imdbRank: Float? = null,
    @SerialName("dubbed_type") val dubbedType: DubbedType? = null,
    @SerialName("has_subtitle") val hasSubtitle: Boolean? = null,
    @SerialName("gregorian_release") val gregorianRelease: String? = null,
    @SerialName("jalali_release") val jalaliRelease: String? = null,
    val genres: List<ContentMetaDto>? = null,
    val countries: List<ContentMetaDto>? = null,
    val episodes: List<ContentMetaDto>? = null,
    val media: MediaDto? = null,
    val description: String? = null,
    @SerialName("is_exclusive") val isExclusive: Boolean? = null,
    @SerialName("content_token") val contentToken: String? = null,
    @SerialName("content_show") val contentShow: ContentShowDTO? = null,
    val titraje: TitrajeDto? = null,
    val seasons: List<Int>? = null,
    val season: Int? = null,
    val episode: Int? = null,
    @SerialName("special_title") val specialTitle: String? = null,
    @SerialName("last_episode_of_serials") val lastEpisodeOfSerials: Boolean? = null,
    val next: SimpleSerialPartDto? = null,
    val serial: SerialOfPart? = null,
) {
    /**
     * The serial a part belongs to: its title and the seasons it has.
     */
    @Serializable
    data class SerialOfPart(
        @SerialName("content_id") val contentId: String? = null,
        val title: String? = null,
        val seasons: List<Int>? = null,
    )
}
