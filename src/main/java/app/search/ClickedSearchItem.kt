/*
 * Serializable record of a clicked search result: id, optional title, type, position, and optional
 * suggested position.
 */
package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("generated.search.common.ClickedSearchItem")
data class ClickedSearchItem(
    val id: String,
    val title: String? = null,
    val type: ClickedType,
    val position : Int,
    @SerialName("suggested_position")
    val suggestedPosition : Int? = null,
)
