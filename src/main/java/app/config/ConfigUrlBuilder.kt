/*
 * Sets up a Ktor URLBuilder for the config endpoint: host, HTTPS, and a path built from device,
 * market and version.
 */
package app.config

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.encodedPath

class ConfigUrlBuilder(val domain: String, val market: String, val version: String, val device: String) : (Any?, Any?) -> Any? {
    override fun invoke(parameter: Any?, config: Any?): Any? {
        // The first argument must be a URLBuilder or the cast throws.
        val urlBuilder = parameter as URLBuilder
        urlBuilder.host = domain
        urlBuilder.protocol = URLProtocol.HTTPS
        val urlSegments = buildString {
            append("/sazeh/api/v3/configs/")
            append("clients/${device}/markets/${market}/versions/${version}")
        }

        // encodedPath takes the text as given, so the values are not percent-encoded here.
        urlBuilder.encodedPath = urlSegments
        return Unit
    }
}
