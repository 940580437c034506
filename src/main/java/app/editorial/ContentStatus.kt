package app.editorial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The content_status of an editorial content.
 */
@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.enums.ContentStatusDTO")
enum class ContentStatus {
    PUBLISHED,
    PUBLISHED_BEFORE,
    FREE
}
