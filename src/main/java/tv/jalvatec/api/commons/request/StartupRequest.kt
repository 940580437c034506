package tv.jalvatec.api.commons.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import v7.b_2

/**
 * Every field defaults to an empty string, so a request can be built from only the values known.
 */
@Keep
@Parcelize
data class StartupRequest(
    @b_2("Authorization")var authorization: String = "",
    @b_2("userAgent")var userAgent: String = "",
    @b_2("x_live_session")var xLiveSession: String = "",
    @b_2("os")var os: String = "",
    @b_2("osVersion")var osVersion: String = "",
    @b_2("market")var market: String = "",
    @b_2("marketVersion") var marketVersion: String = "",
    @b_2("device")var device: String = ""
):Parcelable
