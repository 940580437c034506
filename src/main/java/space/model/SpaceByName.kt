package space.model

import editorial.model.EditorialRow
import editorial.model.SpaceMenuDTO
import editorial.model.SpacePageDTO
import editorial.model.Tag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A space as the editorial service returns it by name: its pages, rows and menus. The members are
 * those GetSpaceUseCaseImpl builds a space from; the keys follow SpaceMenuDTO and SpacePageDTO.
 */
@Serializable
data class SpaceByName(
    @SerialName("SpaceID")
    val spaceId: String? = null,
    @SerialName("is_enable")
    val isEnable: Boolean? = null,
    @SerialName("name")
    val nameEn: String? = null,
    @SerialName("name_fa")
    val nameFa: String? = null,
    @SerialName("order")
    val order: Int? = null,
    @SerialName("pages")
    val pages: List<SpacePageDTO>? = null,
    @SerialName("rows")
    val rows: List<EditorialRow>? = null,
    @SerialName("space_menus")
    val spaceMenus: List<SpaceMenuDTO>? = null,
    @SerialName("tag")
    val tag: Tag? = null,
    @SerialName("logic_id")
    val logicId: String? = null,
    @SerialName("logic_section_title")
    val logicSectionTitle: String? = null
)
