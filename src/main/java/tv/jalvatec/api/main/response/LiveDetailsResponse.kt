/*
 * Extension helpers on the live channel list that read the first channel's descriptor and fill in
 * each channel's imageLink.
 */
package tv.jalvatec.api.main.response

import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.utils.constant.LinkGenerator

/**
 * Returns null when the body or channel list is missing, or the list is empty.
 */
fun ChannelListResponse.getFirstChannelDescriptor(): String? {
    return this.body?.queryChannel?.firstOrNull()?.descriptor
}

fun ChannelListResponse.generateImageLinks() {
    this.body?.queryChannel?.generateImageLinks()
}

fun List<TVLiveData>.generateImageLinks() {
    this.forEach {
        // A null image sets imageLink to null, replacing any earlier link.
        it.imageLink = it.image?.let { image ->
            LinkGenerator.getImageLink(image, LinkGenerator.CHANNEL_IMAGE_ROUTE)
        }
    }
}
