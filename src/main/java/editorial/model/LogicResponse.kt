/*
 * Decodes a response whose "contents" array of VodContentDto items may itself be null.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.LogicResponse")
data class LogicResponse(
    @SerialName("contents")
    val logicList: List<VodContentDto>?

)
