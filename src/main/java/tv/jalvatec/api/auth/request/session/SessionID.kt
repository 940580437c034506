/*
 * Identifies a session by jti and os; market, both versions and device default to ConstantsApp
 * values, with device joining BRAND and MODEL by a hyphen.
 */
package tv.jalvatec.api.auth.request.session

import androidx.annotation.Keep

import tv.jalvatec.utils.constant.ConstantsApp

@Keep
data class SessionID(
    val jti: String,
    val market: String = ConstantsApp.APP_MARKET_NAME.name,
    val marketVersion: String = ConstantsApp.APP_MARKET_VERSION,
    val os: String,
    val osVersion: String = ConstantsApp.OS_VERSION,
    val device: String = ConstantsApp.BRAND + "-" + ConstantsApp.MODEL
)
