package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

    /**
     * Represents content within a collection.
     *
     * @property alias The alias name for the content.
     * @property contentId The identifier for the content.
     * @property contentStatus The status of the content.
     * @property contentType The type of the content.
     * @property englishTitle The English title of the content.
     * @property media Media details.
     * @property nid The nid value.
     * @property persianTitle The Persian title of the content.
     */
    @Serializable
    data class CollectionContentDto(
        val alias: String? = null,
        @SerialName("content_id")
        val contentId: String? = null,
        @SerialName("content_status")
        val contentStatus: String? = null,
        @SerialName("content_type")
        val contentType: String? = null,
        @SerialName("english_title")
        val englishTitle: String? = null,
        val media: MediaDto? = null,
        val nid: Int? = null,
        @SerialName("persian_title")
        val persianTitle: String? = null
    )
