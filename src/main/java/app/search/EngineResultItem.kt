/*
 * Serializable search result entry: id, type and position are required, and every other field
 * decodes to null when its snake_case key is missing.
 */
package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ItemType must itself be serializable for this class to compile.
 */
@Serializable() @SerialName("generated.search.common.EngineResultItem") data class EngineResultItem(
    val id: String, 
    val type: ItemType, 
    val position: Int, 
    @SerialName("engine_score") val engineScore: Double? = null, 
    @SerialName("raw_engine_id") val rawEngineId: String? = null, 
    @SerialName("collection_id") val collectionId: String? = null, 
    val title: String? = null, 
    @SerialName("is_collection_representative") val isCollectionRepresentative: Boolean? = null, 
    @SerialName("matched_fields") val matchedFields: List<String>? = null, 
    @SerialName("source_index") val sourceIndex: String? = null
)
