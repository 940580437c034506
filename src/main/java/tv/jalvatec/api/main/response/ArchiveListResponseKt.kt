/*
 * Fills in image links on archive episodes in place, by building each one from the episode's
 * stored image name and the episode image route. The response-level function only processes the
 * episodes of the first channel.
 */
@file:JvmName("ArchiveListResponseKt")

package tv.jalvatec.api.main.response

import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.utils.constant.LinkGenerator

/**
 * Assigns to every episode, so an episode whose image is null has its imageLink set to null.
 */
fun List<ArchiveEpisode>.generateImageLinks() {
    forEach { episode ->
        episode.imageLink = episode.image?.let { imageName ->
            LinkGenerator.getImageLink(
                imageName,
                LinkGenerator.EPISODE_IMAGE_ROUTE
            )
        }
    }
}

fun ArchiveListResponse.generateImageLinks() {
    // Any null along the chain, or an empty channel list, leaves everything untouched. Channels
    // after the first are skipped.
    body?.queryChannel?.firstOrNull()?.episodes?.generateImageLinks()
}
