package analytics.broker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A VOD playback event as the broker receives it; SessionRequestBuilder fills every
 * field. Fields shared with LiveBrokerRequest keep its serial names.
 */
@Serializable
data class VODBrokerRequest(
    val age: Int,
    @SerialName("ath")
    val authorization: String,
    @SerialName("av")
    val client: String,
    val categoryIds: List<String>,
    @SerialName("ci")
    val clientName: String,
    val contentId: String,
    @SerialName("coti")
    val contentTitle: String,
    val contentType: String,
    val countryIds: List<String>,
    val duration: Int,
    @SerialName("dv")
    val clientInformation: String,
    val episodeNumber: Int,
    @SerialName("fd")
    val fraudDetection: String,
    val genreIds: List<String>,
    @SerialName("mk")
    val market: String,
    @SerialName("os")
    val os: String,
    @SerialName("ov")
    val osVersion: String,
    val parentId: String,
    val parentTitle: String,
    @SerialName("ps")
    val playerState: String,
    val playTime: Int,
    @SerialName("ql")
    val quality: String,
    @SerialName("rs")
    val resolution: String,
    @SerialName("rwt")
    val norriNoTime: Int,
    @SerialName("sp")
    val speed: String,
    val seasonNumber: Int,
    @SerialName("stp")
    val startToPlay: Int,
    @SerialName("ua")
    val userAgent: String,
    @SerialName("vl")
    val volume: Int,
    @SerialName("xls")
    val xliveSession: String,
    @SerialName("af")
    val activationFrequency: Int,
    @SerialName("dl")
    val pageLocation: String,
    @SerialName("us")
    val userStatus: String,
    @SerialName("up")
    val userPath: String,
    val collectionIds: List<String>,
    @SerialName("wc")
    val contentWatchFrequency: Int
)
