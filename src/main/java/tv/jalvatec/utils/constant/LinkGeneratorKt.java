/*
 * Builds streaming and image URLs by joining fixed hosts and path segments. Playlist links use the
 * CDN hosts with either a live path or a per-episode archive path. Image links pass through
 * generateImageUrl, which either puts a gateway host before paths that start with "sites/" or
 * hands off to getImageLink with a route segment. Getters expose the route names to callers.
 */
package tv.jalvatec.utils.constant;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LinkGeneratorKt {
    public static final String BASE_URL_CDN_A_TW = "https://cdna.streamhost.example";
    public static final String BASE_URL_CDN_TW = "https://cdn.streamhost.example";
    public static final String BASE_URL_STATIC_TW = "https://static.streamhost.example";
    private static final String CHANNEL_IMAGE_ROUTE = "channelsLogo";
    private static final String EPISODE_IMAGE_ROUTE = "episodeImages";
    private static final String PROGRAM_IMAGE_ROUTE = "programImages";
    private static final String VOD_IMAGE_ROUTE = "vodBannerImages";

    public static final String generateArchiveLink(String descriptor, String episodeId) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        return "https://cdna.streamhost.example/" + descriptor + "/episode/" + episodeId + "/playlist.m3u8";
    }

    public static final String generateImageUrl(String image) {
        Intrinsics.checkNotNullParameter(image, "<this>");
        return StringsKt.startsWith(image, "sites/", false) ? "https://gateway.streamhost.example/".concat(image) : getImageLink(image, VOD_IMAGE_ROUTE);
    }

    public static final String generateLiveLink(String descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return "https://cdn.streamhost.example/" + descriptor + "/live/playlist.m3u8";
    }

    public static final String generateUrlImage(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return generateImageUrl(url);
    }

    public static final String getCHANNEL_IMAGE_ROUTE() {
        return CHANNEL_IMAGE_ROUTE;
    }

    public static final String getEPISODE_IMAGE_ROUTE() {
        return EPISODE_IMAGE_ROUTE;
    }

    public static final String getImageLink(String image, String route) {
        Intrinsics.checkNotNullParameter(image, "<this>");
        Intrinsics.checkNotNullParameter(route, "route");
        // Yields host/route/image/default, so route "channelsLogo" and image "x" end in
        // /channelsLogo/x/default.
        return "https://static.streamhost.example/" + route + "/" + image + "/default";
    }

    public static final String getPROGRAM_IMAGE_ROUTE() {
        return PROGRAM_IMAGE_ROUTE;
    }

    public static final String getVOD_IMAGE_ROUTE() {
        return VOD_IMAGE_ROUTE;
    }

    public static final String generateUrlImage(String url, boolean episode) {
        Intrinsics.checkNotNullParameter(url, "url");
        // When episode is true, the episodeImages route is used directly and the "sites/" check is
        // skipped. Otherwise the one-argument overload applies that check.
        return episode ? getImageLink(url, EPISODE_IMAGE_ROUTE) : generateUrlImage(url);
    }
}
