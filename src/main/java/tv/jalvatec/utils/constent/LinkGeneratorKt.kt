/*
 * Builds URLs for images, live streams and archived episodes. Image links read the app config and
 * zone from SharedPreferences through PreferenceKeys. Stream links take them from a
 * BaseViewModel's lastAppConfig and checkZone, and fall back to fixed CDN addresses when no config
 * is cached. In each case the zone "IR" picks one of two base URLs from the config.
 */
@file:JvmName("LinkGeneratorKt")

package tv.jalvatec.utils.constent

import android.content.SharedPreferences
import tv.jalvatec.ui.BaseViewModel
import tv.jalvatec.ui.main.state.BaseViewModelState
import tv.jalvatec.utils.keys.PreferenceKeys

val EPISODE_IMAGE_ROUTE="episodeImages"
val CHANNEL_IMAGE_ROUTE="channelsLogo"

/**
 * Episode images go through the config-based route; any other url is appended to the fixed gateway
 * host.
 */
fun generateUrlImage(url: String,episode:Boolean,sharedPreferences: SharedPreferences)= if(episode) url.getImageLink(EPISODE_IMAGE_ROUTE,sharedPreferences) else generateUrlImage(url)

fun String.getImageLink(route: String,sharedPreferences: SharedPreferences):String{
    val appConfig= PreferenceKeys.getAppConfig(sharedPreferences)
    // The zone is upper-cased before the comparison, so "ir" also picks the first base URL, and a
    // null zone picks the second.
    val zone=PreferenceKeys.getCheckZone(sharedPreferences)?.uppercase()

    var baseUrl=if (zone=="IR") appConfig.j_2 else appConfig.k
    return "${baseUrl}/${route}/${this}/default"
}

fun generateUrlImage(url:String): String {
    return url.generateImageUrl()
}
fun String.generateImageUrl(): String {
    // The path is joined with no separator, so "/a.png" yields the gateway host followed by
    // /a.png.
    return "https://gateway.streamhost.example${this}"
}

fun generateLiveLink(descriptor: String, viewModel: BaseViewModel<out BaseViewModelState>): String {
    val appConfig = viewModel.lastAppConfig
    val zone = viewModel.checkZone
    // Without a cached config, a fixed CDN playlist URL is built from the descriptor alone.
    if (appConfig == null) {
        return "https://cdn.streamhost.example/$descriptor/live/playlist.m3u8"
    } else {
        // Here the zone is compared as it is, without upper-casing.
        val baseUrl = if (zone == "IR") appConfig.l else appConfig.m
        val archive = appConfig.p
        // Placeholders are replaced in the config template. For example,
        // "/{{descriptor}}/live.m3u8" with descriptor "ch1" becomes "/ch1/live.m3u8".
        return baseUrl + archive?.replace("{{descriptor}}", descriptor)
    }
}

fun generateArchiveLink(
    descriptor: String,
    episodeId: String,
    viewModel: BaseViewModel<out BaseViewModelState>,
    ): String {
        val appConfig = viewModel.lastAppConfig
        val zone = viewModel.checkZone
        if (appConfig == null) {
            return "https://cdna.streamhost.example/$descriptor/episode/$episodeId/playlist.m3u8"
        } else {
            val baseUrl = if (zone == "IR") appConfig.n else appConfig.o
            val archive = appConfig.f
            // Every occurrence of both {{descriptor}} and {{episodeId}} is filled in.
            return baseUrl + archive?.replace("{{descriptor}}", descriptor)
                ?.replace("{{episodeId}}", episodeId)
        }
    }
