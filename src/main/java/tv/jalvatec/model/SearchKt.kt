/*
 * Converts a search result into a Filter, wrapping its single image string as the only Url in
 * images.
 */
package tv.jalvatec.model

import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.Url

fun Search.searchToFilter(): Filter {
    return Filter(
        id = contentID,
        name = title,
        images = listOf(Url(image)),
        isSerial = isSerial,
        isFromImageFromLive = isFromImageFromLive
    )
}
