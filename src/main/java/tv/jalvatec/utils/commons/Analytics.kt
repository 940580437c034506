/*
 * Collects user-interface events from the app's screens and forwards each one to AppMetrica and
 * Firebase Analytics, with the parameters serialized once as JSON and once as a string map. The
 * public send methods build a parameter map and pass it to sendToAnalytics, which first flushes
 * any pending list or row scroll-depth event, so scroll depth is reported just before the next
 * other event. Focus callbacks raise the pending scroll indexes, and three flags make the date,
 * filter-result and filter-attempt events fire once until their reset method is called. Page view
 * times are kept per page so that a later exit event can report how long the page was open.
 */
package tv.jalvatec.utils.commons

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import io.sentry.HubAdapter
import io.sentry.SentryEvent
import io.sentry.protocol.Message
import io.sentry.SentryLevel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import r8.c_2
import tv.jalvatec.TWApplication
import tv.jalvatec.api.main.request.model.SearchParams
import tv.jalvatec.model.Player
import tv.jalvatec.utils.states.state.UserState
import tv.jalvatec.utils.tools.getJsonString
import tv.jalvatec.utils.tools.toStringMap

/**
 * A single instance is shared through getInstance, so the pending scroll indexes, the once-only
 * flags and the page view times are common to every caller.
 */
class Analytics private constructor(context: Context) {
    /**
     * Lazy, so the Firebase instance is fetched on the first Firebase send rather than when the
     * object is built.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    /**
     * Holds the time of the latest view of each page; entries are overwritten by the next view and
     * never removed, so two exits after one view both measure from that view.
     */
    private var lastPageView = mutableMapOf<Page, Long>()
    /**
     * Deepest list row focused since the last list scroll flush; null means nothing is pending.
     */
    private var listScrollRowIndex: Int? = null
    /**
     * Same as listScrollRowIndex but for rows, flushed by sendRowScrollEvent.
     */
    private var rowScrollRowIndex: Int? = null
    private var filterExitEventSent = AtomicBoolean(false)
    /**
     * Starts as true, so no date selection event is sent until resetArchiveDateEventSent has been
     * called once.
     */
    private var archiveDateEventSent = AtomicBoolean(true)
    private val filterChangeEventSent = AtomicBoolean(false)

    /**
     * Every key is always present; a null country, genre or category becomes an empty string, so
     * the filter result always carries three entries.
     */
    private fun getFilterParams(params: SearchParams): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            put(COUNTRY_PARAM, params.countryAsString ?: "")
            put(GENRE_PARAM, params.genreAsString ?: "")
            put(CATEGORY_PARAM, params.category ?: "")
        }
    }

    /**
     * Joins all entries for the debug log, e.g. {a=1, b=2} gives "{ a -> 1 }{ b -> 2 }"; an empty
     * map gives an empty string.
     */
    private fun getParamLog(params: Map<String, String>): String {
        var text = ""
        for ((key, value) in params) {
            text += "{ $key -> $value }"
        }
        return text
    }

    /**
     * Sends the pending list depth only when it is above 3; a depth of 0 to 3 is neither sent nor
     * cleared, so it stays pending and may grow past 3 later.
     */
    private fun sendListScrollEvent() {
        val index = listScrollRowIndex ?: return
        if (index <= 3) return
        // The lambda gets the value read before the field is cleared, so the reported depth is the
        // stored index; clearing first means a nested flush started by the send below does not
        // report it again.
        listScrollRowIndex.let {
            listScrollRowIndex = null
            sendToAnalytics(LIST_SCROLL_EVENT, mapOf(SCROLL_DEPTH_PARAM to it.toString()))
        }
    }

    /**
     * Like sendListScrollEvent, but the threshold is 1: a row depth of 2 or more is sent, 0 or 1
     * stays pending.
     */
    private fun sendRowScrollEvent() {
        val index = rowScrollRowIndex ?: return
        if (index <= 1) return
        rowScrollRowIndex.let {
            rowScrollRowIndex = null
            sendToAnalytics(ROW_SCROLL_EVENT, mapOf(SCROLL_DEPTH_PARAM to it.toString()))
        }
    }

    private fun sendToAnalytics(
        event: String,
        params: Map<String, String>? = null,
        jsonParams: Map<String, Map<String, String>>? = null
    ) {
        // Plain and nested parameters go into one map; if both use the same key, the nested value
        // overwrites the plain one.
        val allParams = mutableMapOf<String, Any>()
        allParams.putAll(params ?: mapOf<String, String>())
        allParams.putAll(jsonParams ?: mapOf<String, Map<String, String>>())
        // The scroll flushes skip their own event name so that sending a scroll event does not try
        // to flush itself; a list flush can still flush a pending row depth first.
        if (event != LIST_SCROLL_EVENT) sendListScrollEvent()
        if (event != ROW_SCROLL_EVENT) sendRowScrollEvent()
        // The same merged parameters reach both services, as a JSON string for AppMetrica and as a
        // string map for Firebase.
        sendToAppMetricaAnalytics(event, allParams.getJsonString())
        sendToFirebaseAnalytics(event, allParams.toStringMap())
    }

    private fun sendToSentryAnalytics(event : String, params: Map<String, String>?){
        val sentryEvent = SentryEvent().apply {
            level = SentryLevel.INFO
            message = Message().apply {
                message = event
            }
        }
        if (params.isNullOrEmpty()) {
            c_2.r("sentryAnalytics : $event")
            HubAdapter.getInstance().captureEvent(sentryEvent)
        } else {
            for (key in params.keys) {
                val value = params[key]
                if (value != null) {
                    if (sentryEvent.o == null) {
                        sentryEvent.o = HashMap()
                    }
                    sentryEvent.o[key] = value
                    sentryEvent.a(key, value)
                }
            }
            c_2.r("sentryAnalytics : $event => ${getParamLog(params)}")
            HubAdapter.getInstance().captureEvent(sentryEvent)
        }
    }

    fun clearFilterChangeEventSent() {
        filterChangeEventSent.set(false)
    }

    /**
     * Keeps only the largest index seen; null is ignored and, with nothing pending, any index of 0
     * or more is stored, e.g. calls with 2, 7, 4 leave 7.
     */
    fun listFocusChange(index: Int?) {
        if (index != null && index > (listScrollRowIndex ?: -1))
            listScrollRowIndex = index
    }

    /**
     * Re-arms the date selection event so that the next sendDateSelectionEvent call sends once
     * again.
     */
    fun resetArchiveDateEventSent() {
        archiveDateEventSent.set(false)
    }

    /**
     * Re-arms the filter result event for the next sendFilterResultEvent call.
     */
    fun resetFilterExitSent() {
        filterExitEventSent.set(false)
    }

    /**
     * Works like listFocusChange for the row depth, e.g. calls with 0, 3, 1 leave 3.
     */
    fun rowFocusChange(index: Int?) {
        if (index != null && index > (rowScrollRowIndex ?: -1))
            rowScrollRowIndex = index
    }

    fun sendArchiveChannelSelectionEvent(channelName: String?) {
        sendToAnalytics(
            ARCHIVE_CHANNEL_SELECTION_EVENT,
            mapOf(
                CHANNEL_NAME_PARAM to (channelName ?: ""),
            )
        )
    }

    fun sendArchiveModeSelectEvent() {
        sendToAnalytics(ARCHIVE_SEARCH_EVENT)
    }

    fun sendCaptchaEvent(phoneNumber: String) {
        sendToAnalytics(
            CAPTCHA_REQUIRED_EVENT,
            mapOf(
                PHONE_NUMBER_PARAMETER to phoneNumber,
            )
        )
    }

    fun sendCategorySelectionEvent(categoryTitle: String?) {
        sendToAnalytics(
            CATEGORY_SELECTION_EVENT, mapOf(
                CATEGORY_TITLE_PARAM to (categoryTitle ?: ""),
            )
        )
    }

    fun sendChannelClickEvent() {
        sendToAnalytics(PLAYER_CHANNEL_BUTTON_EVENT)
    }

    /**
     * getAndSet returns the previous value and sets true in one step, so only the first call after
     * a reset sends; the time is sent as its decimal string.
     */
    fun sendDateSelectionEvent(time: Long) {
        if (archiveDateEventSent.getAndSet(true))
            return
        sendToAnalytics(
            ARCHIVE_DATE_SELECTION_EVENT,
            mapOf(
                DATE_PARAM to time.toString(),
            )
        )
    }

    fun sendEpisodeSelectionEvent(number: Int?) {
        sendToAnalytics(
            EPISODE_SELECTION_EVENT,
            mapOf(
                EPISODE_NUMBER_PARAM to (number?.toString() ?: ""),
            )
        )
    }

    fun sendEpisodesClickEvent() {
        sendToAnalytics(PLAYER_OTHER_EPISODE_BUTTON_EVENT)
    }

    fun sendExploreChannelEvent(channelName: String?) {
        sendToAnalytics(
            EXPLORE_CHANNEL_EVENT, mapOf(
                CHANNEL_NAME_PARAM to (channelName ?: ""),
            )
        )
    }

    /**
     * Once-only until resetFilterExitSent; the filter values go as a nested map under the
     * parameters key.
     */
    fun sendFilterResultEvent(lastFilter: SearchParams) {
        if (filterExitEventSent.getAndSet(true))
            return
        sendToAnalytics(
            FILTER_RESULT_EVENT,
            jsonParams = mapOf(
                FILTER_RESULT_PARAMETER to getFilterParams(lastFilter)
            ),
        )
    }

    /**
     * A clear re-arms the event without sending; otherwise only the first non-clear call after a
     * re-arm sends the filter attempt.
     */
    fun sendFilterSelectEvent(isClear: Boolean) {
        if (isClear)
            filterChangeEventSent.set(false)
        else if (!filterChangeEventSent.getAndSet(true))
            sendToAnalytics(FILTER_EVENT)
    }

    fun sendGotoLiveEvent() {
        sendToAnalytics(PLAYER_GOTO_LIVE_EVENT)
    }

    /**
     * The flag picks the event name, kids card or VOD card, while is_clip is always sent as
     * "false" here.
     */
    fun sendHomeSelectEvent(
        isComingSoonSection: Boolean, rowTitle: String, rowNumber: String
    ) {
        sendToAnalytics(
            if (isComingSoonSection) KIDS_CONTENT_OPEN_EVENT else VOD_CONTENT_OPEN_EVENT,
            mapOf(
                IS_CLIP_PARAM to "false",
                ROW_TITLE_PARAM to rowTitle,
                ROW_NUMBER_PARAM to rowNumber,
            )
        )
    }

    fun sendInPlayerEpisodeSelectionEvent(number: Int?) {
        sendToAnalytics(
            INSIDE_PLAYER_EPISODE_SELECTION_EVENT,
            mapOf(
                EPISODE_NUMBER_PARAM to (number?.toString() ?: ""),
            )
        )
    }

    fun sendNavbarSelectEvent(navBarTitle: String) {
        sendToAnalytics(
            MENU_CLICK_EVENT, mapOf(
                NAV_BAR_SELECT_PARAM to navBarTitle,
            )
        )
    }

    fun sendNextEpisodeEvent() {
        sendToAnalytics(PLAYER_NEXT_EPISODE_EVENT)
    }

    /**
     * The duration is the time since this page's last view, or 0 if it was never viewed; for a
     * view at 10000 ms and an exit at 12600 ms it is 2600 ms before conversion and rounding. The
     * nested map holds the page name as key, e.g. page_title -> {VOD -> "3"}.
     */
    fun sendPageExitEvent(page: Page) {
        val currentSessionDuration = lastPageView[page]?.let { System.currentTimeMillis() - it } ?: 0L
        sendToAnalytics(
            PAGE_EXIT_EVENT,
            jsonParams = mapOf(
                PAGE_TITLE_PARAM to mapOf(
                    page.name to milliToSecond(currentSessionDuration).roundToInt().toString()
                ),
            )
        )
    }

    /**
     * Records the view time first so that a later sendPageExitEvent for the same page can measure
     * from it.
     */
    fun sendPageViewEvent(page: Page) {
        lastPageView[page] = System.currentTimeMillis()
        sendToAnalytics(
            PAGE_VIEW_EVENT, mapOf(
                PAGE_TITLE_PARAM to page.name,
            )
        )
    }

    fun sendPlaySpeedChangeEvent(speedValue: String?) {
        sendToAnalytics(
            PLAYER_SPEED_SELECT_EVENT, mapOf(
                PLAY_SPEED_CHANGE_PARAM to (speedValue ?: ""),
            )
        )
    }

    fun sendPlaySpeedClickEvent() {
        sendToAnalytics(PLAYER_SPEED_CHANGE_BUTTON_EVENT)
    }

    fun sendPlayerChannelSelectEvent() {
        sendToAnalytics(PLAYER_CHANNEL_SELECT_EVENT)
    }

    /**
     * Goes straight to AppMetrica as an unhandled exception, so it neither flushes pending scroll
     * depth nor reaches Firebase.
     */
    fun sendPlayerErrorEvent(error: Exception) {
        YandexMetrica.reportUnhandledException(error)
    }

    fun sendPlayerCloseEvent(
        state: UserState?, player: Player?, errorCode: Float?, resolution: Int?, bufferSize: Float?
    ) {
    }

    fun sendQualityClickEvent() {
        sendToAnalytics(PLAYER_QUALITY_BUTTON_EVENT)
    }

    fun sendQualitySelectEvent(quality: String?) {
        sendToAnalytics(
            PLAYER_QUALITY_SELECT_EVENT, mapOf(
                QUALITY_SELECT_PARAM to (quality ?: ""),
            )
        )
    }

    /**
     * Unlike sendSearchSelectEvent, is_clip here carries the flag as "true" or "false".
     */
    fun sendSearchArchiveContentOpen(isComingSoonSection: Boolean, rowNumber: String) {
        sendToAnalytics(
            SEARCH_FILTER_CONTENT_OPEN_EVENT, mapOf(
                IS_CLIP_PARAM to isComingSoonSection.toString(),
                ROW_NUMBER_PARAM to rowNumber,
            )
        )
    }

    fun sendSearchEvent(searchKeyword: String) {
        // Blank terms, including the empty string, are not reported.
        if (searchKeyword.isBlank()) return
        sendToAnalytics(
            SEARCH_EVENT, mapOf(
                SEARCH_PARAM to searchKeyword,
            )
        )
    }

    /**
     * Shares its event name with sendSearchArchiveContentOpen but always reports is_clip as
     * "false".
     */
    fun sendSearchSelectEvent(rowNumber: String) {
        sendToAnalytics(
            SEARCH_FILTER_CONTENT_OPEN_EVENT, mapOf(
                IS_CLIP_PARAM to "false",
                ROW_NUMBER_PARAM to rowNumber,
            )
        )
    }

    fun sendStayedInPlayerEvent() {
        sendToAnalytics(STAYED_IN_PLAYER_EVENT)
    }

    fun sendTVHomeChannelSelectionEvent(channelName: String?) {
        sendToAnalytics(
            LIVE_CHANNEL_SELECTION_EVENT, mapOf(
                CHANNEL_CLICK_PARAM to (channelName ?: ""),
            )
        )
    }

    /**
     * Public and called directly by sendToAnalytics; a direct call does not flush scroll depth and
     * does not reach AppMetrica. With null or empty params the event is logged with a null bundle,
     * otherwise each entry becomes a string in the bundle.
     */
    fun sendToFirebaseAnalytics(event: String, params: Map<String, String>? = null) {
        if (params.isNullOrEmpty()) {
            c_2.r("firebaseAnalytics : $event")
            firebaseAnalytics.logEvent(event, null)
        } else {
            val bundle = Bundle()
            for (key in params.keys) {
                bundle.putString(key, params[key])
            }
            c_2.r("firebaseAnalytics : $event => ${getParamLog(params)}")
            firebaseAnalytics.logEvent(event, bundle)
        }
    }

    /**
     * Reports the flag as is_clip under the archive card event.
     */
    fun sendTvArchiveContentOpen(isComingSoonSection: Boolean, rowNumber: String) {
        sendToAnalytics(
            ARCHIVE_CONTENT_OPEN_EVENT, mapOf(
                IS_CLIP_PARAM to isComingSoonSection.toString(),
                ROW_NUMBER_PARAM to rowNumber,
            )
        )
    }

    fun sendWrongInstallButtonEvent() {
        sendToAnalytics(WRONG_INSTALL_BUTTON_CLICK_EVENT)
    }

    fun sendWrongInstallSkipButtonEvent() {
        sendToAnalytics(WRONG_INSTALL_SKIP_BUTTON_CLICK_EVENT)
    }

    /**
     * The parameters arrive already serialized as JSON; the debug log line repeats the event and
     * its parameters.
     */
    private fun sendToAppMetricaAnalytics(event: String, params: String) {
        YandexMetrica.reportEvent(event, params)
        Log.d("ANALYTICS", "sendToAnalytics: event =$event params= $params ")
    }

    fun sendLoginFailedEvent(phoneNumber: String, message: String? = "") {
    }

    fun sendLoginSuccessEvent(state: UserState? = null) {
    }

    /**
     * The constant names are what gets reported: page views send the name as page_title, and page
     * exits use it as the key of the nested duration map.
     */
    enum class Page {
        INTRO, LOGIN, TV_LIVE, TV_ARCHIVE, VOD, FILTER, SEARCH, CATEGORY, PLAYER, CATEGORY_SUB_PAGE, KIDS_VOD, KIDS_SEARCH, EPISODES_DIALOG, EPISODES_DIALOG_INSIDE_PLAYER, WRONG_INSTALL
    }

    /**
     * The constants are the event names and parameter keys the send methods use.
     */
    companion object {
        private const val ARCHIVE_CHANNEL_SELECTION_EVENT = "archive_channel_selection"
        private const val ARCHIVE_CONTENT_OPEN_EVENT = "archive_card_click"
        private const val ARCHIVE_DATE_SELECTION_EVENT = "archive_date_selection"
        private const val ARCHIVE_SEARCH_EVENT = "search_archive_search"
        private const val CAPTCHA_REQUIRED_EVENT = "captcha_required"
        private const val CATEGORY_PARAM = "category_value"
        private const val CATEGORY_SELECTION_EVENT = "category_category_selection"
        private const val CATEGORY_TITLE_PARAM = "category_title"
        private const val CHANNEL_CLICK_PARAM = "channel_click_value"
        private const val CHANNEL_NAME_PARAM = "channel_name"
        private const val COUNTRY_PARAM = "country_value"
        private const val DATE_PARAM = "date_value"
        private const val EPISODE_NUMBER_PARAM = "episode_number"
        private const val EPISODE_SELECTION_EVENT = "episodes_episode_selection"
        private const val EXPLORE_CHANNEL_EVENT = "live_channel_explore"
        private const val FILTER_EVENT = "filter_filter_attempt"
        private const val FILTER_RESULT_EVENT = "filter_filter_result"
        private const val FILTER_RESULT_PARAMETER = "parameters"
        private const val GENRE_PARAM = "genre_value"
        private const val INSIDE_PLAYER_EPISODE_SELECTION_EVENT = "other_episodes_episode_selection"
        private const val IS_CLIP_PARAM = "is_clip"
        private const val KIDS_CONTENT_OPEN_EVENT = "kids_card_click"
        private const val LIST_SCROLL_EVENT = "list_scroll"
        private const val LIVE_CHANNEL_SELECTION_EVENT = "live_channel_selection"
        private const val MENU_CLICK_EVENT = "menu_click"
        private const val NAV_BAR_SELECT_PARAM = "section_value"
        private const val PAGE_EXIT_EVENT = "page_exit"
        private const val PAGE_TITLE_PARAM = "page_title"
        private const val PAGE_VIEW_EVENT = "page_view"
        private const val PHONE_NUMBER_PARAMETER = "user_phone_number"
        private const val PLAYER_CHANNEL_BUTTON_EVENT = "player_channel_button_click"
        private const val PLAYER_CHANNEL_SELECT_EVENT = "player_channel_change"
        private const val PLAYER_GOTO_LIVE_EVENT = "player_go_to_live"
        private const val PLAYER_NEXT_EPISODE_EVENT = "player_next_episode"
        private const val PLAYER_OTHER_EPISODE_BUTTON_EVENT = "player_other_episodes"
        private const val PLAYER_QUALITY_BUTTON_EVENT = "player_quality_button_click"
        private const val PLAYER_QUALITY_SELECT_EVENT = "player_quality_change"
        private const val PLAYER_SPEED_CHANGE_BUTTON_EVENT = "player_speed_button_click"
        private const val PLAYER_SPEED_SELECT_EVENT = "player_speed_change"
        private const val PLAY_SPEED_CHANGE_PARAM = "speed_value"
        private const val QUALITY_SELECT_PARAM = "quality_value"
        private const val ROW_NUMBER_PARAM = "row_number"
        private const val ROW_SCROLL_EVENT = "row_scroll"
        private const val ROW_TITLE_PARAM = "row_title"
        private const val SCROLL_DEPTH_PARAM = "scroll_depth"
        private const val SEARCH_EVENT = "search_search_attempt"
        private const val SEARCH_FILTER_CONTENT_OPEN_EVENT = "search_filter_card_click"
        private const val SEARCH_PARAM = "search_term"
        private const val STAYED_IN_PLAYER_EVENT = "watch_content"
        private const val VOD_CONTENT_OPEN_EVENT = "vod_card_click"
        private const val WRONG_INSTALL_BUTTON_CLICK_EVENT = "wrong_install_handled"
        private const val WRONG_INSTALL_SKIP_BUTTON_CLICK_EVENT = "wrong_install_skip_handled"

        private var instance: Analytics? = null

        /**
         * The first context passed builds the instance; contexts passed on later calls are
         * ignored.
         */
        fun getInstance(context: Context): Analytics {
            if (instance == null) instance = Analytics(context)
            return instance!!
        }

        /**
         * Sets up AppMetrica with crash reporting on, using the application context rather than
         * any activity context.
         */
        fun initAppMetrica(twApplication: TWApplication) {
            val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .withCrashReporting(true)
                .build()

            YandexMetrica.activate(twApplication.applicationContext, config)
            // Runs after activate, so activity tracking is turned on for the reporter that has
            // just been configured.
            YandexMetrica.enableActivityAutoTracking(twApplication)

        }
    }
}
