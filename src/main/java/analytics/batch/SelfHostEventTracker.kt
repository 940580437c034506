/*
 * Builds one SelfHostEvent per call and sends it to an event sink. postEvent first reads screen
 * context from properties. It then adds the user id, live session, device fields, retention values
 * and a timestamp to a base record whose per-event fields are all null. The error names take one
 * path, which copies in only the message key and sends the record through sendMessage. Every other
 * name fills the per-event fields from keys and goes to sendEvent together with the event name.
 */
package analytics.batch

import app.remote.api.DataFetcher
import app.remote.api.LiveSessionSource as LiveSessionProvider
import app.retention.RetentionTracker
import model.SelfHostEvent
import network.client.Client2
import network.client.deviceModel
import sink.EventSink
import textutil.TextJoin

/**
 * Holds no state of its own, and each postEvent call reads fresh values from the injected sources.
 */
internal class SelfHostEventTracker(
    private val eventSink: EventSink,
    private val idProvider: DataFetcher<String>,
    private val liveSessionSource: LiveSessionProvider,
    private val remoteConfig: RetentionTracker,
    private val deviceInfo: Client2,
) : SelfHostAnalyticsRepository {
    /**
     * Properties and keys are separate lists: properties feed only the screen values, and keys
     * feed only the event fields or the error message.
     */
    override suspend fun postEvent(
        eventName: String,
        properties: List<*>,
        keys: List<*>,
    ) {
        // The casts are unchecked, so the elements must be Pair<String, String?>. Anything else
        // fails with ClassCastException when the loops below destructure it.
        @Suppress("UNCHECKED_CAST") val properties = properties as List<Pair<String, String?>>
        @Suppress("UNCHECKED_CAST") val keys = keys as List<Pair<String, String?>>
        val repository = remoteConfig.repository
        val sessionId = liveSessionSource.getXLiveSession()
        // A missing id becomes an empty string, so userId is never null.
        val userId = idProvider.fetch().orEmpty()
        // All seven screen values start empty, so any screen key left out of properties stays
        // empty in the record.
        val screen = ScreenValue("", "", "", "", "", "", "")
        // Unknown keys are ignored, and a repeated key overwrites the earlier one. A null value is
        // stored as an empty string.
        for ((key, value) in properties) {
            when (key) {
                "screen_class" -> {
                    // screen_class and screen_name together form eventType below.
                    screen.screenClass = value ?: ""
                }

                "screen_class_referrer" -> {
                    screen.screenClassReferer = value ?: ""
                }

                "screen_name" -> {
                    screen.screenClassName = value ?: ""
                }

                "user_path" -> {
                    screen.userPath = value ?: ""
                }

                "screen_name_referrer" -> {
                    // This only takes effect when screen_class_referrer is also non-empty.
                    screen.screenClassNameReferer = value ?: ""
                }
            }
        }
        // The result always contains the slash: screen_class Main and screen_name Home give
        // Main/Home, and with neither given the value is just /.
        screen.screenClassNameConcat = screen.screenClass + "/" + screen.screenClassName
        // The join runs only when screen_class_referrer was given and is non-empty. Otherwise the
        // field is an empty string, even if screen_name_referrer was set.
        screen.screenClassNameReferrer = if (screen.screenClassReferer.isNotEmpty()) {
            TextJoin.join(screen.screenClassReferer, "/", screen.screenClassNameReferer)
        } else ""
        // Milliseconds since the epoch, taken once per call, so both branches share it.
        val timestamp = System.currentTimeMillis()
        val marketVersion = deviceInfo.marketVersion
        val clientName = deviceInfo.clientName
        val deviceModel = deviceInfo.deviceModel
        // The market's name is lowercased with Kotlin's locale-independent lowercase, as is
        // osVersion below.
        val market = deviceInfo.market.name.lowercase()
        val os = deviceInfo.os
        val osVersion = deviceInfo.osVersion.lowercase()
        val userAgent = deviceInfo.userAgent
        val weekCount = repository.getSessionCount()
        // userState comes from remoteConfig itself, while the session count and active week come
        // from the repository taken once at the top of the call.
        val userState = remoteConfig.getUserState()
        val userWeek = repository.getActiveWeek()
        // This base record is shared by both branches. The common fields are set here, every
        // per-event field is null and messageType is event, and each branch changes it only
        // through copy.
        val record = SelfHostEvent(
            userId = userId,
            eventContext = marketVersion,
            clientName = clientName,
            firmwareVersion = deviceModel,
            serviceLocation = market,
            regulatoryDomain = os,
            uaOsName = osVersion,
            userAgent = userAgent,
            xLiveSession = sessionId,
            userWeek = weekCount,
            userState = userState,
            contentType = userWeek,
            userPath = screen.userPath,
            httpReferrer = timestamp,
            eventType = screen.screenClassNameConcat,
            eventTypeDescription = screen.screenClassNameReferrer,
            menuTitle = null,
            spaceTitle = null,
            clickText = null,
            sortFilter = null,
            genreFilter = null,
            countryFilter = null,
            yearFilter = null,
            downloadQuality = null,
            contentId = null,
            contentTitle = null,
            archiveDate = null,
            cardNumber = null,
            rowTitle = null,
            rowNumber = null,
            rowSize = null,
            searchTerm = null,
            archive = null,
            vod = null,
            channelTitle = null,
            played = null,
            paused = null,
            playStatus = null,
            scrollDepth = null,
            userPhoneNumber = null,
            started = null,
            complete = null,
            isClip = null,
            messageType = "event",
            message = null,
            playerState = null,
        )
        // Error events carry only the event name and the "message" parameter.
        if (eventName == "vast_error" || eventName == "player_exceptions") {
            // Takes the first message pair only, so with no such key or a null value, message is
            // null. All other keys are dropped on this path.
            val message = keys.find { it.first == "message" }.let { it?.second  }
            // Unlike sendEvent, the event name travels as messageType instead of as a separate
            // argument.
            eventSink.sendMessage(
                record.copy(
                    messageType = eventName, message = message
                )
            )
        } else {
            // Each field starts null, so a key absent from keys leaves that field null in the sent
            // record.
            var menuTitle: String? = null
            var spaceTitle: String? = null
            var clickText: String? = null
            var sortFilter: String? = null
            var genreFilter: String? = null
            var countryFilter: String? = null
            var yearFilter: String? = null
            var downloadQuality: String? = null
            var contentId: String? = null
            var contentTitle: String? = null
            var archiveDate: String? = null
            var cardNumber: String? = null
            var rowTitle: String? = null
            var rowNumber: String? = null
            var rowSize: String? = null
            var searchTerm: String? = null
            var archive: String? = null
            var vod: String? = null
            var channelTitle: String? = null
            var played: String? = null
            var paused: String? = null
            var playStatus: String? = null
            var scrollDepth: String? = null
            var userPhoneNumber: String? = null
            var started: String? = null
            var complete: String? = null
            var isClip: String? = null
            var playerState: String? = null

            // Unlike the error path, a repeated key keeps the last value: keys vod=1 then vod=0
            // give vod 0. Unrecognized keys are dropped.
            for ((key, value) in keys) {
                when (key) {
                    "menu_title" -> {
                        menuTitle = value
                    }

                    "space_title" -> {
                        spaceTitle = value
                    }

                    "click_text" -> {
                        clickText = value
                    }

                    "sort_filter" -> {
                        sortFilter = value
                    }

                    "genre_filter" -> {
                        genreFilter = value
                    }

                    "country_filter" -> {
                        countryFilter = value
                    }

                    "year_filter" -> {
                        yearFilter = value
                    }

                    "download_quality" -> {
                        downloadQuality = value
                    }

                    "content_id" -> {
                        contentId = value
                    }

                    "content_title" -> {
                        contentTitle = value
                    }

                    "archive_date" -> {
                        archiveDate = value
                    }

                    "card_number" -> {
                        cardNumber = value
                    }

                    "row_title" -> {
                        rowTitle = value
                    }

                    "row_number" -> {
                        rowNumber = value
                    }

                    "row_size" -> {
                        rowSize = value
                    }

                    "search_term" -> {
                        searchTerm = value
                    }

                    "archive" -> {
                        archive = value
                    }

                    "vod" -> {
                        vod = value
                    }

                    "channel_title" -> {
                        channelTitle = value
                    }

                    "played" -> {
                        played = value
                    }

                    "paused" -> {
                        paused = value
                    }

                    "play_status" -> {
                        playStatus = value
                    }

                    "scroll_depth" -> {
                        scrollDepth = value
                    }

                    "user_phone_number" -> {
                        userPhoneNumber = value
                    }

                    "started" -> {
                        started = value
                    }

                    "complete" -> {
                        complete = value
                    }

                    "is_clip" -> {
                        isClip = value
                    }

                    "player_state" -> {
                        playerState = value
                    }
                }
            }

            // messageType stays event here, while the event name is passed beside the record.
            eventSink.sendEvent(
                eventName, record.copy(
                    menuTitle = menuTitle,
                    spaceTitle = spaceTitle,
                    clickText = clickText,
                    sortFilter = sortFilter,
                    genreFilter = genreFilter,
                    countryFilter = countryFilter,
                    yearFilter = yearFilter,
                    downloadQuality = downloadQuality,
                    contentId = contentId,
                    contentTitle = contentTitle,
                    archiveDate = archiveDate,
                    cardNumber = cardNumber,
                    rowTitle = rowTitle,
                    rowNumber = rowNumber,
                    rowSize = rowSize,
                    searchTerm = searchTerm,
                    archive = archive,
                    vod = vod,
                    channelTitle = channelTitle,
                    played = played,
                    paused = paused,
                    playStatus = playStatus,
                    scrollDepth = scrollDepth,
                    userPhoneNumber = userPhoneNumber,
                    started = started,
                    complete = complete,
                    isClip = isClip,
                    playerState = playerState,
                )
            )
        }
    }
}
