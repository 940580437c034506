/*
 * Builds image URLs from relative paths or ids, using hosts from the Koin-injected APIs. That
 * object is resolved lazily on first use, so Koin must be started before any call.
 */
package tv.jalvatec.utils.constant

import app.network.APIs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object LinkGenerator : KoinComponent {

    private val urls: APIs by inject()

    /**
     * A path under sites/ is joined to baseUrl. Anything else is treated as an id under the VOD
     * banner route: abc gives <s3Url>/vodBannerImages/abc/default, and an empty string gives null.
     */
    fun String.generateImageUrl(): String? {
        return when {
            this.startsWith("sites/") -> urls.baseUrl + "/" + this
            else -> getImageLink(VOD_IMAGE_ROUTE)
        }
    }

    fun generateUrlImage(url: String): String? {
        return url.generateImageUrl()
    }

    /**
     * Renamed on the JVM because this and the String extension above would both compile to
     * generateImageUrl(String).
     */
    @JvmName("generateImageUrlOf")
    fun generateImageUrl(url: String): String? = generateUrlImage(url)

    /**
     * Live images always use the episode route and skip the sites/ check.
     */
    fun generateUrlImage(url: String, isImageFromLive: Boolean): String? {
        return if (!isImageFromLive) generateUrlImage(url) else url.getImageLink(EPISODE_IMAGE_ROUTE)
    }

    fun String.getImageLink(route: String): String? {
        return if (this.isNotEmpty()) "${urls.s3Url}/$route/$this/default" else null
    }

    @JvmName("getImageLinkOf")
    fun getImageLink(id: String, route: String): String? = id.getImageLink(route)

    //image
    val CHANNEL_IMAGE_ROUTE = "channelsLogo"
    val PROGRAM_IMAGE_ROUTE = "programImages"
    val EPISODE_IMAGE_ROUTE = "episodeImages"
    val VOD_IMAGE_ROUTE = "vodBannerImages"
}
