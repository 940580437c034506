/*
 * Maps a JSON page object, including its rows, menus, social networks and tag, onto Kotlin
 * properties by @SerialName keys; only PageID, name and name_fa must be present when decoding.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing list key gives an empty list but an explicit JSON null gives null, so code reading
 * rows, socialNetworks or spaceMenus must handle both.
 */
@Serializable
data class SpacePageDTO(
    @SerialName("PageID")
    val pageId: String,
    @SerialName("name")
    val nameEnglish: String,
    @SerialName("name_fa")
    val namePersian: String,
    @SerialName("rows")
    val rows: List<EditorialRow>? = emptyList(),
    @SerialName("logic_id")
    val logicId: String? = null,
    @SerialName("logic_section_title")
    val logicSectionTitle: String? = null,
    @SerialName("candidate")
    val candidate: String? = null,
    @SerialName("is_enable")
    val isEnable: Boolean? = null,
    @SerialName("order")
    val order: Int? = null,
    @SerialName("owned_by_creator")
    val ownedByCreator: String? = null,
    @SerialName("social_networks")
    val socialNetworks: List<SocialNetworkDto>? = emptyList(),
    @SerialName("space_menus")
    val spaceMenus: List<SpaceMenuDTO>? = emptyList(),
    @SerialName("tag")
    val tag: Tag? = null,
    @SerialName("tag_type")
    val tagType: String? = null,
)
