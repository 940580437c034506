package tv.jalvatec.model

import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.ArchiveRow
import tv.jalvatec.api.main.response.model.Filter
import tv.jalvatec.api.main.response.model.TVLiveData
import tv.jalvatec.api.main.response.model.Url

// The code of this package names the response models' fields as another version of the models did.
// These functions take those names and build the models this app has. The models' own
// constructors take precedence wherever their parameters fit.

/**
 * An archive page row: the channel list, or episodes under a title given as a string resource.
 */
internal fun ArchiveRow(
    type: String,
    tvLiveList: List<TVLiveData>? = null,
    episodeList: List<ArchiveEpisode>? = null,
    title: Int? = null
): ArchiveRow = ArchiveRow(
    archiveContentList = episodeList,
    archiveTVChannelList = tvLiveList,
    mainTitleTextRes = title,
    type = type
)

/**
 * A found content as a filter card: id is its content id, name its title, images its posters.
 */
internal fun Filter(
    id: String,
    name: String?,
    images: List<Url>?,
    isSerial: Boolean?,
    isFromImageFromLive: Boolean
): Filter = Filter(
    contentID = id,
    title = name,
    poster = images,
    isSerial = isSerial,
    isImageFromLive = isFromImageFromLive
)
