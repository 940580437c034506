package analytics.broker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An app start event as the broker receives it; SessionRequestBuilder fills every
 * field. Fields shared with LiveBrokerRequest keep its serial names.
 */
@Serializable
data class StartupBrokerRequest(
    @SerialName("af")
    val activationFrequency: Int,
    @SerialName("ath")
    val authorization: String,
    @SerialName("av")
    val client: String,
    @SerialName("ci")
    val clientName: String,
    @SerialName("dl")
    val pageLocation: String,
    val pageReferrer: String,
    @SerialName("dv")
    val clientInformation: String,
    @SerialName("fd")
    val fraudDetectionInfo: String,
    @SerialName("mk")
    val market: String,
    @SerialName("os")
    val os: String,
    @SerialName("ov")
    val osVersion: String,
    @SerialName("rs")
    val resolution: String,
    val startToRealTime: Long,
    @SerialName("ua")
    val userAgent: String,
    @SerialName("us")
    val userStatus: String,
    @SerialName("xls")
    val xliveSession: String,
    @SerialName("wc")
    val contentWatchFrequency: Int
)
