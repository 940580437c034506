package analytics.broker.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An archive playback event as the broker receives it; SessionRequestBuilder fills every
 * field. Fields shared with LiveBrokerRequest keep its serial names.
 */
@Serializable
data class ArchiveBrokerRequest(
    @SerialName("ath")
    val authorization: String,
    @SerialName("av")
    val client: String,
    @SerialName("chdc")
    val channelDescriptor: String,
    @SerialName("chid")
    val channelId: String,
    @SerialName("ci")
    val clientName: String,
    @SerialName("mtn")
    val realDuration: Int,
    @SerialName("dv")
    val clientInformation: String,
    val episodeId: String,
    val episodeTagIds: List<String>,
    val episodeTitle: String,
    @SerialName("fd")
    val fraudDetectionInfo: String,
    val isClip: Boolean,
    val isSingleton: Boolean,
    @SerialName("mk")
    val market: String,
    @SerialName("os")
    val os: String,
    @SerialName("ov")
    val osVersion: String,
    val programId: String,
    val programTagIds: List<String>,
    val programTitle: String,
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
    @SerialName("us")
    val userStatus: String,
    @SerialName("dl")
    val pageLocation: String,
    @SerialName("up")
    val userPath: String,
    @SerialName("wc")
    val contentWatchFrequency: Int
)
