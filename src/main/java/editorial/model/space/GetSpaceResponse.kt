package editorial.model.space

import editorial.model.EditorialRow
import kotlinx.serialization.Serializable

/**
 * The body of getSpace: the space with its editorial rows.
 */
@Serializable
data class GetSpaceResponse(
    val space: Space? = null
) {
    @Serializable
    data class Space(
        val rows: List<EditorialRow>? = null
    )
}
