package co.cytadex.player.broker.repository.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Unlike LiveBrokerDTO, authorization and norriNoTime have no defaults here, and norriNoTime
 * cannot be null.
 */
@Keep
data class VODBrokerDTO(
    @SerializedName("Authorization")
    val authorization:String,
    val content:String,
    val playTime:Int,
    val resolution:String,
    val market:String,
    val marketVersion:String,
    val os:String,
    val osVersion:String,
    val userAgent:String="Android",
    @SerializedName("x_live_session")
    val xLiveSession:String="",
    val device: String="",
    val norriNoTime:Long

)
