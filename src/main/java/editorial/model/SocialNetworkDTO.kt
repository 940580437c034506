/*
 * Models one social network link, using property names as JSON keys that all default to null.
 */
package editorial.model

import kotlinx.serialization.Serializable

@Serializable
data class SocialNetworkDTO(
    val name: String? = null,
    val url: String? = null,
    val icon: String? = null
)
