package tv.jalvatec.ui.main.functionality

import analytics.broker.model2.ArchiveBrokerParam
import analytics.broker.model2.LiveBrokerParam
import analytics.broker.model2.StartupBrokerParam
import analytics.broker.model2.VodBrokerParam
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.KandooTag
import tv.jalvatec.model.Player
import tv.jalvatec.ui.commons.CommonsViewModel
import tv.jalvatec.ui.main.viewModel.MainViewModel

const val NOT_LIVE_EVENT_CONTENT_TITLE = ""

const val PLAYER_FULL_SCREEN = "fullscreen"
const val PLAYER_PREVIEW = "preview"

/**
 * Items outside a serial have no parentSerialID, so they report their own contentID as the parent.
 */
private val Player.parentId: String?
    get() = parentSerialID ?: contentID

/**
 * The parent title is always the plain title, while the content title may use serialSpecialTitle
 * instead.
 */
fun Player.getParentTitle(): String? = title

// Serial items prefer their special title when one is set.
private fun Player.getTitle(): String? =
    if (isSerial == true) serialSpecialTitle ?: title else title


/**
 * Archive duration is given in seconds, while watch position and real watch time are in
 * milliseconds.
 */
fun MainViewModel.sendArchiveWithKMPBroker(
    pageLocation: String?,
    pageContent: String?,
    userPath: String?,
    currentPositionMilli: Long,
    speed: Float,
    durationSecond: Int?,
    episode: ArchiveEpisode?,
    norriNoMilli: Long?,
    startToPlay: Boolean,
    volume: Int?,
    maxVolume: Int?,
    quality: String?,
) {

    // Episode fields are read when this is called, but program fields and tags are read later,
    // inside the coroutine.
    val program = episode?.program
    val episodeContentID = episode?.episodeID
    val channelID = episode?.channel?.channelID
    val channelDescriptor = episode?.channel?.descriptor
    val episodeTitle = episode?.title
    val isClip = episode?.isClip
    // A Float speed becomes text such as "1.5", or "1.0" for normal speed.
    val playSpeed = speed.toString()

    // This only starts the send in viewModelScope and returns at once, so sends still pending are
    // cancelled when the view model is cleared.
    viewModelScope.launch {

        val kafkaEpisodeId = episode?.tags.toTagsId()
        val singletonProgramC = program?.isSingleton
        val programID = program?.programID
        val kafkaData = program?.tags?.toTagsId()
        val programTitle = program?.title

        val param = ArchiveBrokerParam(
            channelDescriptor = channelDescriptor,
            channelID = channelID,
            duration = durationSecond,
            episodeID = episodeContentID,
            episodeTag = kafkaEpisodeId,
            episodeTitle = episodeTitle,
            isClip = isClip,
            isSingleton = singletonProgramC,
            programID = programID,
            programTag = kafkaData,
            programTitle = programTitle,
            playerState = PLAYER_FULL_SCREEN,
            resolution = quality,
            watchDuration = currentPositionMilli,
            norriNo = norriNoMilli,
            eventSpeed = playSpeed,
            muted = startToPlay,
            currentVolume = volume,
            maxVolume = maxVolume,
            pageName = pageLocation,
            pageCategory = pageContent,
            pageClickLabel = userPath,
        )

        brokerAnalytics.sendArchiveBroker(param)
    }
}

fun MainViewModel.sendLiveWithKMPBroker(
    pageLocation: String?,
    pageContent: String?,
    userPath: String?,
    norriNoMilli: Long?,
    durationMillisecond: Long?,
    currentPositionMilliSecond: Long?,
    channelId: String?,
    channelDescriptor: String?,
    startToPlay: Boolean,
    volume: Int?,
    maxVolume: Int?,
    speed: Float,
    quality: String?,
    isPreview: Boolean = false,
) {

    viewModelScope.launch {
        // Only live playback can report the preview state. Archive and VOD always report full
        // screen.
        val playerState = if (isPreview) PLAYER_PREVIEW else PLAYER_FULL_SCREEN

        val playSpeed = speed.toString()


        val archiveParam = LiveBrokerParam(
            channelDescriptor = channelDescriptor,
            channelID = channelId,
            programTitle = NOT_LIVE_EVENT_CONTENT_TITLE,
            duration = durationMillisecond,
            watchDuration = currentPositionMilliSecond,
            playerState = playerState,
            resolution = quality,
            norriNo = norriNoMilli,
            muted = startToPlay,
            currentVolume = volume,
            maxVolume = maxVolume,
            pageName = pageLocation,
            pageCategory = pageContent,
            pageClickLabel = userPath,
            eventSpeed = playSpeed

        )

        brokerAnalytics.sendLiveBroker(archiveParam)
    }
}

fun CommonsViewModel.sendStartupWithKMPBroker(
    pageLocation: String?,
    pageContent: String?
) {

    viewModelScope.launch {

        val startUpParam = StartupBrokerParam(
            pageName = pageLocation,
            pageCategory = pageContent,
            pagePlatform = "",
            pageView = "",
            profile = null,
            profileSetting = null,
        )

        brokerAnalytics.startupBroker(startUpParam)

    }
}

fun MainViewModel.sendVODWithKMPBroker(
    pageLocation: String?,
    pageContent: String?,
    userPath: String?,
    item: Player,
    currentPositionMilli: Long,
    speed: Float,
    quality: String?,
    volume: Int?,
    maxVolume: Int?,
    norriNoMilli: Long?,
    startToPlay: Boolean,
) {
    val contentID = item.contentID
    val playSpeed = speed.toString()

    viewModelScope.launch {

        val param = VodBrokerParam(
            age = item.ageClassification ?: 0,
            categoryID = listOf(item.formatID.orEmpty()),
            contentID = contentID,
            contentTitle = item.getTitle(),
            contentType = item.contentType,
            countryID = item.countryIDList.toNotNullStringList(),
            duration = item.duration,
            episodeCount = item.serialPart,
            genreID = item.genresIDList.toNotNullStringList(),
            parentID = item.parentId,
            parentTitle = item.getParentTitle(),
            playerState = PLAYER_FULL_SCREEN,
            eventSpeed = playSpeed,
            resolution = quality,
            norriNo = norriNoMilli,
            seasonCount = item.serialSeason,
            isPlayerForeground = startToPlay,
            currentVolume = volume,
            maxVolume = maxVolume,
            pageName = pageLocation,
            pageCategory = pageContent,
            pageClickLabel = userPath,
            watchDuration = currentPositionMilli,
            collectionIds = emptyList(),
        )

        brokerAnalytics.sendVODBroker(param)
    }

}

/**
 * A null list becomes an empty list, and null entries become empty strings so positions are kept,
 * e.g. ["3", null] gives ["3", ""].
 */
private fun List<String?>?.toNotNullStringList(): List<String> = this
    ?.map { it.orEmpty() }
    ?: emptyList()

/**
 * Unlike toNotNullStringList, a null tag list stays null, and only null tags inside it become
 * empty strings.
 */
fun List<KandooTag?>?.toTagsId(): List<String>? =
    this?.map { it?.tagId.orEmpty() }

/*
 * The same senders in the call form the players and CommonsViewModel use, with the view model as
 * the first argument.
 */
fun sendArchiveWithKMPBroker(
    viewModel: MainViewModel,
    pageLocation: String?,
    pageContent: String?,
    userPath: String?,
    currentPositionMilli: Long,
    speed: Float,
    durationSecond: Int?,
    episode: ArchiveEpisode?,
    norriNoMilli: Long?,
    startToPlay: Boolean,
    volume: Int?,
    maxVolume: Int?,
    quality: String?,
) = viewModel.sendArchiveWithKMPBroker(
    pageLocation, pageContent, userPath, currentPositionMilli, speed, durationSecond, episode,
    norriNoMilli, startToPlay, volume, maxVolume, quality
)

fun sendStartupWithKMPBroker(viewModel: CommonsViewModel, pageLocation: String?, pageContent: String?) =
    viewModel.sendStartupWithKMPBroker(pageLocation, pageContent)

fun sendVODWithKMPBroker(
    viewModel: MainViewModel,
    pageLocation: String?,
    pageContent: String?,
    userPath: String?,
    item: Player,
    currentPositionMilli: Long,
    speed: Float,
    quality: String?,
    volume: Int?,
    maxVolume: Int?,
    norriNoMilli: Long?,
    startToPlay: Boolean,
) = viewModel.sendVODWithKMPBroker(
    pageLocation, pageContent, userPath, item, currentPositionMilli, speed, quality, volume,
    maxVolume, norriNoMilli, startToPlay
)
