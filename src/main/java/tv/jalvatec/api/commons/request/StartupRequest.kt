/*
 * Holds the startup request headers and device details as a Parcelable, so Android components can
 * pass it along, while Gson maps each field to the name in its SerializedName.
 */
package tv.jalvatec.api.commons.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string and is a var, so an instance can be built empty and
 * filled in field by field.
 */
@Keep
@Parcelize
data class StartupRequest(
    @SerializedName("Authorization")var authorization: String = "",
    @SerializedName("userAgent")var userAgent: String = "",
    @SerializedName("x_live_session")var xLiveSession: String = "",
    @SerializedName("os")var os: String = "",
    @SerializedName("osVersion")var osVersion: String = "",
    @SerializedName("market")var market: String = "",
    @SerializedName("marketVersion") var marketVersion: String = "",
    @SerializedName("device")var device: String = ""
):Parcelable
