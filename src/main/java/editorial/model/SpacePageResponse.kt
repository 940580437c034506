package editorial.model

import kotlinx.serialization.Serializable

/**
 * Response wrapper holding the page returned by getPageByName.
 */
@Serializable
data class SpacePageResponse(
    val getPageByName: SpacePageDTO
)
