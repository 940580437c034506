package model

import kotlinx.serialization.Serializable

/**
 * One self-hosted analytics record, as SelfHostEventTracker builds it: device, session and
 * retention values, the screen fields, then the per-event fields, which stay null unless given.
 */
@Serializable
data class SelfHostEvent(
    val userId: String,
    val eventContext: String,
    val clientName: String,
    val firmwareVersion: String,
    val serviceLocation: String,
    val regulatoryDomain: String,
    val uaOsName: String,
    val userAgent: String,
    val xLiveSession: String?,
    val userWeek: Int,
    val userState: Int,
    val contentType: Int,
    val userPath: String,
    val httpReferrer: Long,
    val eventType: String,
    val eventTypeDescription: String,
    val menuTitle: String?,
    val spaceTitle: String?,
    val clickText: String?,
    val sortFilter: String?,
    val genreFilter: String?,
    val countryFilter: String?,
    val yearFilter: String?,
    val downloadQuality: String?,
    val contentId: String?,
    val contentTitle: String?,
    val archiveDate: String?,
    val cardNumber: String?,
    val rowTitle: String?,
    val rowNumber: String?,
    val rowSize: String?,
    val searchTerm: String?,
    val archive: String?,
    val vod: String?,
    val channelTitle: String?,
    val played: String?,
    val paused: String?,
    val playStatus: String?,
    val scrollDepth: String?,
    val userPhoneNumber: String?,
    val started: String?,
    val complete: String?,
    val isClip: String?,
    val messageType: String,
    val message: String?,
    val playerState: String?,
)
