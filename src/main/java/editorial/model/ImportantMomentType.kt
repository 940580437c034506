/*
 * Carries a moment type's title and its English title, both optional with null defaults.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.ImportantMomentType")
data class ImportantMomentType(
    @SerialName("title") val title: String? = null,
    @SerialName("english_title") val englishTitle: String? = null
)
