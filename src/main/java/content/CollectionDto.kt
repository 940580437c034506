package content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

    /**
     * Represents a collection of content.
     *
     * @property contentMetaId The metadata identifier for the content.
     * @property contents The list of content items in the collection.
     * @property title The title of the collection.
     */
    @Serializable
    data class CollectionDto(
        @SerialName("content_meta_id")
        val contentMetaId: String? = null,
        val contents: List<CollectionContentDto>? = null,
        val title: String? = null
    )
