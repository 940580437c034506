/*
 * Builds the step-two login body, where the helper takes market and OS fields from a Client
 * instead of the app-wide constants.
 */
package tv.jalvatec.api.auth.request.authStepTwo

import androidx.annotation.Keep
import tv.jalvatec.model.Client
import tv.jalvatec.utils.constant.ConstantsApp

@Keep
class AuthRequestStepTwo(val token: String, val verifyCode: String, val market: String = ConstantsApp.APP_MARKET_NAME.name, val marketVersion: String = ConstantsApp.APP_MARKET_VERSION, val os: String, val osVersion : String = ConstantsApp.OS_VERSION, val device : String = ConstantsApp.DEVICE)

/**
 * Only market, market version and OS come from the client; osVersion and device keep their
 * ConstantsApp defaults.
 */
@Keep
fun getAuthRequestStepTwoInstance(
    token: String,
    verifyCode: String,
    client: Client
) = AuthRequestStepTwo(
    token = token,
    verifyCode = verifyCode,
    market = client.market.name,
    marketVersion = client.marketVersion,
    os = client.os
)
