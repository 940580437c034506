package analytics

import kotlinx.coroutines.CoroutineScope

import search.SearchEventData

import unnamed.PageClass

/**
 * Screen state that implementations attach to each outgoing event.
 */
interface AnalyticsTracker {

    /** The screen currently associated with the user. */
    val currentScreenName: String?

    /** The screen the user was recently on prior to the [currentScreenName]. */
    val previousScreenName: String?

    val previousScreenClass: String?

    /** Sends a filter attempt event with the given [params]. */
    fun trackFilterAttempt(params: Map<String, String?>)

    fun setPageClass(pageClass: PageClass)

    /** Sends an event with optional [params]. */
    fun sendEvent(eventName: String?, vararg params: Pair<String, String?>)

    fun getPageClass(): PageClass

    /**
     * The submission runs in the caller's coroutineScope, not in the tracker's own.
     */
    fun trackScreenView(data: SearchEventData, coroutineScope: CoroutineScope)

    /**
     * Updates the current screen class to [newCurrentScreenClass] and the current screen name to
     * [screenName], keeping the previous values as referrers.
     */
    fun updateCurrentScreen(
        newCurrentScreenClass: String,
        screenName: String?
    )

    /**
     * Sent as user_path with every event.
     */
    val defaultScreen: String

    val currentScreenClass: String?

    fun reportError(tag: String?, message: String, exception: Throwable?)

    /*
     * The page fields the player screens send with their broker events, under the screens' names:
     * the page location is the current screen class, the page content the current screen name and
     * the user path the default screen.
     */
    fun getUserDetail(): String? = currentScreenClass

    fun getAccountDetail(): String? = currentScreenName

    fun getDeviceDetail(): String = defaultScreen

    /* The same three page fields under the names the archive player reads them. */
    fun l(): String? = currentScreenClass

    fun a(): String? = currentScreenName

    fun k(): String = defaultScreen

    /** The page location of the startup broker event: the current screen class, "" before any. */
    fun clientId(): String = currentScreenClass.orEmpty()

    /** [sendEvent] under the name the screens call. */
    fun logEvent(eventName: String?, vararg params: Pair<String, String?>) = sendEvent(eventName, *params)

}
