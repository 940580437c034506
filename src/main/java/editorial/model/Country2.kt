package editorial.model

import kotlinx.serialization.Serializable

/**
 * A country of an editorial content, by its name.
 */
@Serializable
data class Country2(
    val name: String? = null
)
