package tv.jalvatec.domain.pouya

import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.ProgramItem
import tv.jalvatec.api.main.response.model.Url
import tv.jalvatec.model.Search

// The use cases of this package name the models' fields as another version of the models did.
// These functions take those names and build the models this app has. The models' own
// constructors take precedence wherever their parameters fit.

/**
 * A TV-archive program found by search. ProgramItem has no field for its duration, day, year or
 * url, so those are not kept.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ProgramItem(
    id: String,
    title: String?,
    duration: Int?,
    day: String?,
    year: String?,
    poster: String?,
    description: String?,
    url: String?
): ProgramItem = ProgramItem(
    contentID = id,
    title = title,
    image = poster,
    description = description,
    createdAt = null,
    type = null,
    viewCount = null
)

/**
 * A film or series card of the filter page; id is its content id (empty when missing) and
 * imageSquare its poster. Filter keeps no selection state, so isSelected is not kept.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Filter(
    title: String,
    id: String?,
    imageSquare: List<Url>?,
    isSerial: Boolean?,
    isSelected: Boolean
): Filter = Filter(
    contentID = id.orEmpty(),
    title = title,
    poster = imageSquare,
    isSerial = isSerial
)

/**
 * A film or series found by search: id is its content id and url its image.
 */
internal fun Search(
    id: String,
    url: String,
    title: String,
    isSerial: Boolean?,
    isFromImageFromLive: Boolean
): Search = Search(
    title = title,
    image = url,
    contentID = id,
    isSerial = isSerial,
    isFromImageFromLive = isFromImageFromLive
)
