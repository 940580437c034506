/*
 * Formats durations and Persian view counts for display, and builds image URLs by joining host
 * values from the Koin-injected APIs instance with path parts. The three private extension
 * properties alias that instance's hosts, so each URL builder resolves the instance through Koin
 * when first used.
 */
package app.utils.format

import app.network.APIs

object MediaFormatter {

    fun formatDuration(seconds: Int?): String {
        // Null, zero or negative input gives an empty string; e.g. 3725 gives 01:02:05 and 125
        // gives 02:05.
        if (seconds == null || seconds <= 0) return ""

        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        return if (hours > 0) {
            "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${secs.toString().padStart(2, '0')}"
        } else {
            "${minutes.toString().padStart(2, '0')}:${secs.toString().padStart(2, '0')}"
        }
    }

    fun buildImageUrl(cid: String?, size: String?): String {
        val cacheStore = KoinHolder.cacheStore
        return "${cacheStore.staticUrl}/$size/$cid/default"
    }

    fun buildDefaultUrl(cid: String?): String {
        val cacheStore = KoinHolder.cacheStore
        return "${cacheStore.staticUrl}/$cid/default"
    }

    fun formatViewCount(views: Int): String {
        if (views == 0) return ""

        return when {
            views < 1000 -> "$views بازدید"
            views < 10000 -> {
                // Truncates to hundreds: 2350 becomes 2300, shown as 2.3, while 3000 shows as 3.
                val hezar = (views / 100) * 100
                val value = if (hezar % 1000 == 0) (hezar / 1000).toString() else (hezar / 1000.0).toString()
                "$value هزار بازدید"
            }
            views < 1000000 -> {
                val hezar = views / 1000
                "$hezar هزار بازدید"
            }
            views < 1000000000 -> {
                val million = views / 1000000.0
                // For example, 2500000 gives 2.50 and 2000000 gives 2.
                if (million % 1 == 0.0) "${million.toInt()} میلیون بازدید" else
                    "${million.toInt()}.${((views % 1000000) / 10000).toString().padStart(2, '0')} میلیون بازدید"
            }
            else -> {
                val billion = views / 1000000000
                "$billion میلیارد بازدید"
            }
        }
    }

    fun buildVodBannerUrl(imagePath: String):String {
        val cacheStore = KoinHolder.cacheStore
        return when {
            // Paths containing /sites/ or avatar go under the gateway base URL; all others go
            // under the static vodBannerImages folder.
            imagePath.contains("/sites/") || imagePath.contains("avatar") -> "${cacheStore.gatewayUrl}/$imagePath"
            else -> "${cacheStore.staticUrl}/vodBannerImages/$imagePath/default"
        }
    }

    fun buildNamayehUrl(path:String):String{
        // The path is appended directly, so it needs its own leading slash.
        return "${KoinHolder.cacheStore.spaceUrl}/namayeh$path"
    }

    private val APIs.staticUrl: String get() = s3Url
    private val APIs.gatewayUrl: String get() = baseUrl
    private val APIs.spaceUrl: String get() = spaceHost
}
