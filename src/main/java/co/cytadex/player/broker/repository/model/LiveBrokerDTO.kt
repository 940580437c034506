package co.cytadex.player.broker.repository.model

import W3.Json
import androidx.annotation.Keep

@Keep
data class LiveBrokerDTO(
    @Json("Authorization")
    val authorization:String="",
    @Json("channel_descriptor")
    val channelDescriptor:String,
    @Json("channel_id")
    val channelId:String,
    @Json("channel_title")
    val channelTitle:String,
    val market:String,
    val marketVersion:String,
    val os:String,
    val osVersion:String,
    @Json("min_to_now")
    val minToNow:Int=0,
    val norriNoTime:Long?=0,
    val resolution:String="",
    @Json("start_to_play")
    val startToPlay:Int=0,
    @Json("x_live_session")
    val xLiveSession:String="",
    val userAgent:String="Android",
    val device:String=""
)
