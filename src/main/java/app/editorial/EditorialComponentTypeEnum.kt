/*
 * Decoding picks a constant by its exact @SerialName string, so the Kotlin names are free to use
 * their own casing.
 */
package app.editorial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of an editorial row's component, under the names the editorial service sends.
 */
@Serializable
@SerialName("com.jalvatec.kmp.editorial.data.model.enums.EditorialComponentTypeEnum")
enum class EditorialComponentTypeEnum {
    @SerialName("Episode_Component") EPISODE_COMPONENT,
    @SerialName("Program_Component") PROGRAM_COMPONENT,
    @SerialName("ChannelManual_Component") CHANNEL_MANUAL_COMPONENT,
    @SerialName("Ads_Component") ADS_COMPONENT,
    @SerialName("Kandoo_Slider_Component") KANDOO_SLIDER_COMPONENT,
    @SerialName("Kandoo_Banner_Component") KANDOO_BANNER_COMPONENT,
    /**
     * Unlike its neighbours, this wire name has no underscore before Component; matching is exact
     * and case-sensitive, so it must stay as written.
     */
    @SerialName("VODComponent") VOD_COMPONENT,
    @SerialName("LiveEvent_Component") LIVE_EVENT_COMPONENT,
    @SerialName("Reserved_Component") RESERVED_COMPONENT,
    @SerialName("LiveEvent_Conductor_Component") LIVE_EVENT_CONDUCTOR_COMPONENT,
    @SerialName("Vertical_Banner_Character_Component") VERTICAL_BANNER_CHARACTER_COMPONENT,
    /**
     * With a default Json, a component string not listed here makes decoding throw.
     */
    @SerialName("Vertical_Banner_Component") VERTICAL_BANNER_COMPONENT
}
