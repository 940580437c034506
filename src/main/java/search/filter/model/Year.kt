/*
 * Year options split by calendar, with one optional YearPart each for gregorian and jalali, and
 * either is null when its key is absent.
 */
package search.filter.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalvatec.kmp.search.filter.data.model.Year")
data class Year(
    val gregorian: YearPart? = null,
    val jalali: YearPart? = null
)
