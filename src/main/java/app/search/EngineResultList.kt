/*
 * Holds one search engine's response as a serializable record, mapping each snake_case JSON key
 * onto a property through SerialName so that decoded payloads fill the engine, version, status,
 * count and item fields directly.
 */
package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when engine, engine_version, status or items is absent, while the other keys fall
 * back to null; counts and latency are stored as given, not derived from items.
 */
@Serializable
@SerialName("generated.search.common.EngineResultList")
data class EngineResultList(
    @SerialName("engine") val engine: SearchEngine,
    @SerialName("engine_version") val engineVersion: String,
    @SerialName("index_version") val indexVersion: String? = null,
    @SerialName("query_profile_version") val queryProfileVersion: String? = null,
    @SerialName("status") val status: ResultStatus,
    @SerialName("latency_ms") val latencyMs: Int? = null,
    @SerialName("result_count") val resultCount: Int? = null,
    @SerialName("total_hits") val totalHits: Int? = null,
    @SerialName("collection_grouping") val collectionGrouping: CollectionGrouping? = null,
    @SerialName("items") val items: List<EngineResultItem>
)
