/*
 * Sends app analytics through one shared helper, which passes events and screen views to the
 * AnalyticsTracker that Koin supplies on first use. Firebase user id, user properties and the
 * default screen are changed only when that tracker is an AndroidAnalytics. Each page view that
 * gets through does two things: it makes the page's user path the default screen, and it records
 * the view time so that a later exit event can report how long the page was open. A kids mode
 * switch sends one page view and then stamps its time. While durationUntilNow of that stamp is at
 * most one second, menu clicks and page views are dropped.
 */
package tv.jalvatec.utils.commons.analytics

import analytics.AndroidAnalytics
import analytics.AnalyticsTracker
import analytics.logScreenView
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.atomic.AtomicBoolean
import org.koin.core.context.GlobalContext
import java.util.concurrent.atomic.AtomicLong
import tv.jalvatec.tools.asyncTools.doWithDebounce
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.tools.durationUntilNow

class Analytics private constructor() {


    /**
     * Each seek button has its own AtomicLong for doWithDebounce, so rewinds and fast forwards are
     * debounced separately.
     */
    private var sendRewindLastSend = AtomicLong()
    private var sendForwardLastSend = AtomicLong()
    /**
     * Starts true, so no change_date event is sent until resetArchiveDateEventSent clears it.
     */
    private var archiveDateEventSent = AtomicBoolean(true)
    /**
     * Written only by sendKidsModeChange, after its page view, and read by the one-second guards
     * in sendMenuClickEvent and sendPageViewEvent.
     */
    var lastKidsModeChangeTime: Long = 0L
        private set

    private var menuClickLastSend = AtomicLong()

    /** When each page was last viewed, for the time on page that its exit event reports. */
    private val lastPageView = mutableMapOf<Page, Long>()

    /**
     * Writes the flag to the sus_user user property as the string "true" or "false"; other tracker
     * types ignore the call.
     */
    fun setSuspectUser(isUserSuspected: Boolean) {
        val analytics = Companion.analytics
        if (analytics is AndroidAnalytics) {
            val firebaseAnalytics: FirebaseAnalytics = analytics.firebaseAnalytics
            firebaseAnalytics.setUserProperty("sus_user", isUserSuspected.toString())
        }
    }

    fun updateUserID(userId: String?) {
        val analytics = Companion.analytics
        if (analytics is AndroidAnalytics) {
            val firebaseAnalytics: FirebaseAnalytics = analytics.firebaseAnalytics
            firebaseAnalytics.setUserId(userId)
        }
    }

    /**
     * Example with no deeplink pending: "MovieSeries" becomes the default screen "movie_series",
     * and a blank path falls back to "home".
     */
    fun updateUserPath(userPath: String) {
        val analytics = Companion.analytics
        if (analytics is AndroidAnalytics) {
            var up = userPath
            if (up == "MovieSeries") {
                up = "movie_series"
            }
            // The check is case-sensitive. While a deeplink is pending, the path is ignored and
            // defaultScreen is pinned to "deeplink". On a later call, when defaultScreen already
            // says deeplink, pendingScreen is cleared.
            if (analytics.pendingScreen.contains("deeplink", false)) {
                if (analytics.defaultScreen.contains("deeplink", false)) {
                    analytics.pendingScreen = ""
                }
                analytics.defaultScreen = "deeplink"
                return
            }
            if (userPath.isNotBlank()) {
                analytics.defaultScreen = up
            } else {
                analytics.defaultScreen = "home"
            }
        }
    }

    fun resetArchiveDateEventSent() {
        archiveDateEventSent.set(false)
    }

    fun sendChangeDateEvent(daysChanged: Long) {
        // getAndSet does the check and the set in one atomic step, so only the first call after a
        // reset sends. Example: reset, then changes of 2 and 3 days send only archive_date "2".
        val status = archiveDateEventSent.getAndSet(true)
        if (!status) {
            analytics.sendEvent("change_date", Pair("archive_date", daysChanged.toString()))
        }
    }

    fun sendDialogClosePageView() {
        val analytics = Companion.analytics
        // A null previous screen class is logged as an empty string.
        analytics.logScreenView(analytics.previousScreenClass.orEmpty(), analytics.previousScreenName)
    }

    fun sendFastForwardClickEvent() {
        sendForwardLastSend.doWithDebounce(
            1.secondToMilli()
        ) { analytics.sendEvent("fast_forward_click") }
    }

    fun sendRewindClickEvent() {
        sendRewindLastSend.doWithDebounce(
            1.secondToMilli()
        ) { analytics.sendEvent("rewind_click") }
    }

    fun sendFilterAttemptEvent(emptyFilter: Boolean,clickText : String ?,sortFilter: String,genreFilter : String,countryFilter: String) {
        // Nothing is tracked when no filter is set, and a null clickText is sent as an empty
        // string.
        if (emptyFilter) return
        analytics.trackFilterAttempt(
            params = mapOf(
                EventParam.CLICK_TEXT to (clickText ?: ""),
                EventParam.SORT_FILTER_PARAM to sortFilter,
                EventParam.GENRE_FILTER_PARAM to genreFilter ,
                EventParam.COUNTRY_FILTER_PARAM to countryFilter
            )
        )
    }

    companion object {

        /**
         * Koin's tracker, the one TWApplication.initAnalytics sets up, taken on first use.
         * SYNCHRONIZED makes concurrent first calls share one tracker.
         */
        private val analytics: AnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalContext.get().get<AnalyticsTracker>()
        }
        /**
         * The default lazy mode is synchronized as well, so every caller gets the same helper.
         */
        private val analyticsHelperInstance: Analytics by lazy {
            Analytics()
        }

        val iAnalyticsInstance: AnalyticsTracker get() = analytics
        fun getAnalyticsHelper(): Analytics = analyticsHelperInstance

        // The screens read the helper as a property and the tracker through a getter.
        @get:JvmName("analyticsHelper")
        val analyticsHelper: Analytics get() = analyticsHelperInstance
        @JvmName("iAnalyticsInstance")
        fun getIAnalyticsInstance(): AnalyticsTracker = analytics
    }

    fun sendMenuClickEvent(navBarTitle: String) {
        // Ignore clicks that arrive right after a kids mode switch
        if ((lastKidsModeChangeTime.durationUntilNow()) <= 1.secondToMilli()) return
        // Called without an explicit delay, unlike the seek buttons, which pass one second.
        menuClickLastSend.doWithDebounce {
            analytics.sendEvent("menu_click", Pair("menu_title", navBarTitle))
        }
    }
    fun sendPageViewEvent(page: Page, screenContent: String = "") {
        // Ignore page views that arrive right after a kids mode switch
        if ((lastKidsModeChangeTime.durationUntilNow()) <= 1.secondToMilli()) return

        val analytics = Companion.analytics
        // Pages whose userPathValue is empty leave the default screen as it was.
        page.userPathValue.takeIf { it.isNotBlank() }?.let {
            updateUserPath(it)
        }
        analytics.logScreenView(page.name, screenContent, )
        // Stamped only when the guard above lets the view through, so a dropped view leaves the
        // older time for sendPageExitEvent.
        lastPageView[page] = System.currentTimeMillis()
    }

    /** Sends page_exit with the whole seconds since the page's last view (0 if it was never viewed). */
    fun sendPageExitEvent(page: Page) {
        // Integer division truncates: a view at 10000 ms and an exit at 12999 ms report duration
        // "2".
        val seconds = lastPageView[page]?.let { (System.currentTimeMillis() - it) / 1000 } ?: 0L
        analytics.sendEvent("page_exit", Pair("page_title", page.name), Pair("duration", seconds.toString()))
    }

    fun sendKidsModeChange(kidsMode: Boolean) {
        // true logs TV_LIVE; false logs KIDS_VOD, which also sets the user path to "kids".
        if (kidsMode)
            sendPageViewEvent(Page.TV_LIVE)
        else
            sendPageViewEvent(Page.KIDS_VOD)
        // Stamped after the page view, so the guard in sendPageViewEvent does not drop that view.
        lastKidsModeChangeTime = System.currentTimeMillis()
    }

    /**
     * updateUserPath receives userPathValue, and "" leaves the path unchanged; name is the screen
     * name that gets logged.
     */
    enum class Page(val userPathValue : kotlin.String){
        INTRO(""),
        LOGIN( ""),
        TV_LIVE("live"),
        TV_ARCHIVE("archive"),
        VOD("movie_series"),
        FILTER("filter"),
        SEARCH("search"),
        PLAYER( ""),
        CATEGORY_SUB_PAGE( ""),
        CATEGORY("category"),
        KIDS_VOD("kids"),
        KIDS_SEARCH("kids_search"),
        VOD_EPISODES_DIALOG(""),
        PROGRAM_EPISODES_DIALOG(""),
        WRONG_INSTALL(""),
        EXPIRED_OTP("")
    }

}
