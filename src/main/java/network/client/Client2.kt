package network.client

import app.network.ClientInfo

/**
 * Description of this client (app, OS, market, version, user agent) that the network and analytics
 * layers send with their requests. The resolution is the screen size the application stores in
 * ClientInfo.deviceId at start-up.
 */
class Client2(
    appName: String,
    val osVersion: String,
    appMarket: Market,
    appVersion: String,
    val userAgent: String
) {
    val clientName: String = appName

    val os: String = appName

    val market: Market = appMarket

    val marketVersion: String = appVersion

    val resolution: String
        get() = ClientInfo.deviceId
}
