/*
 * Holds one serializable parental-control age range, with JSON keys from_age, to_age and
 * target_page mapped onto camelCase properties.
 */
package app.config.parental

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalvatec.kmp.appconfigcommon.data.model.ParentalControlAgeRestriction")
data class ParentalControlAgeRestriction(
    val id: Int,
    val title: String,
    val description: String,
    @SerialName("from_age") val fromAge: Int,
    @SerialName("to_age") val toAge: Int,
    @SerialName("target_page") val targetPage: String
) {
    /**
     * The no-argument constructor builds a preset with id 1 that covers ages 3 to 6.
     */
    constructor() : this(
        id = 1,
        title = "قفل برای ۳ تا ۶ سال",
        description = "فقط محتوای ۳ تا ۶ سال برای کودک نمایش داده می شود.",
        fromAge = 3,
        toAge = 6,
        targetPage = "khordsal"
    )
}
