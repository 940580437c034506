package app.config

import io.ktor.http.URLBuilder
import bm.l0_2
import bm.q0_2

class ConfigUrlBuilder(val domain: String, val market: String, val version: String, val device: String) : (Any?, Any?) -> Any? {
    override fun invoke(parameter: Any?, config: Any?): Any? {
        val urlBuilder = parameter as URLBuilder
        urlBuilder.e(domain)
        urlBuilder.d = q0_2.d
        // For example, device "android", market "m" and version "1.0" give
        // /sazeh/api/v3/configs/clients/android/markets/m/versions/1.0.
        val urlSegments = buildString {
            append("/sazeh/api/v3/configs/")
            append("clients/${device}/markets/${market}/versions/${version}")
        }

        l0_2.e(urlBuilder, urlSegments)
        return Unit
    }
}
