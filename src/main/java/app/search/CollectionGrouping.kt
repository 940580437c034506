/*
 * Holds a required enabled flag and a sub_group_max_size that decodes to null when absent.
 */
package app.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("generated.search.common.CollectionGrouping") data class CollectionGrouping(val enabled: Boolean, @SerialName("sub_group_max_size") val subGroupMaxSize: Int? = null)
