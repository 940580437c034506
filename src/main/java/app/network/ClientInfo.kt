/*
 * Process-wide mutable client settings: platform flavor, session token and device identifier.
 */
package app.network

object ClientInfo {

    var platform = AppFlavor.ANDROID

    var sessionToken = ""
    var deviceId = ""
}
