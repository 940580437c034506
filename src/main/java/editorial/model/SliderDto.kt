/*
 * Holds one slider entry decoded from JSON, with SerialName mapping its snake_case keys to
 * camelCase properties. Nearly every field is nullable, so callers must handle absent values.
 * Dates and play time stay raw strings and are not parsed here.
 */
package editorial.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the Kotlin class name as the serial name. buttonType is the
 * only field that is neither nullable nor defaulted, so decoding needs a valid button_type value.
 * description defaults to null, so its key may be left out of the input.
 */
@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.SliderDTO")
data class SliderDTO(

    @SerialName("SliderID")
    val sliderID: String?,
    @SerialName("button_type")
    val buttonType: ButtonType,
    @SerialName("copyright")
    val copyright: Boolean?,
    @SerialName("is_tv")
    val isTV: Boolean?,
    @SerialName("is_web")
    val isWeb: Boolean?,
    @SerialName("custom_button")
    val customButton: String?,
    @SerialName("description")
    val description: String? = null,
    @SerialName("expire_date")
    val expireDate: String?,
    @SerialName("count_down_expire_date")
    val countDownExpireDate: String?,
    @SerialName("image_path_home")
    val imagePathHome: String?,
    @SerialName("image_path_large_home")
    val imagePathLargeHome: String?,
    @SerialName("image_path_large_vod")
    val imagePathLargeVOD: String?,
    @SerialName("image_path_responsive_home")
    val imagePathResponsiveHome: String?,
    @SerialName("image_path_responsive_vod")
    val imagePathResponsiveVOD: String?,
    @SerialName("image_path_vod")
    val imagePathVOD: String?,
    @SerialName("is_count_down")
    val isCountdown: Boolean?,
    @SerialName("is_mobile")
    val isMobile: Boolean?,
    @SerialName("link")
    val link: String?,
    @SerialName("logo_1")
    val logoFirst: String?,
    @SerialName("logo_2")
    val logoSecond: String?,
    @SerialName("main_logo")
    val mainLogo: String?,
    @SerialName("order")
    val order: Int?,
    @SerialName("title")
    val title: String?,
    @SerialName("play_time")
    val playTime: String?,
    @SerialName("slider_tag")
    val sliderTag: SliderTag?,

    )
