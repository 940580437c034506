package editorial.model

import app.editorial.EditorialComponentTypeEnum
import kotlinx.serialization.Serializable

/**
 * The component of an editorial row: its kind, its title and the contents it shows.
 */
@Serializable
data class EditorialComponent(
    val type: EditorialComponentTypeEnum? = null,
    val title: String? = null,
    val items: List<VodContentDto>? = null
)
