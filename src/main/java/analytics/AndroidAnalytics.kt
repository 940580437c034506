/*
 * Attaches the user's navigation context to analytics events and sends them to several sinks.
 * updateCurrentScreen shifts the current screen class and name into the previous slots. sendEvent
 * and trackFilterAttempt launch runSendEvent on a lazily built scope, which adds those screen
 * values to the event's own pairs. It then forwards the event to sender, sets user properties, and
 * reports to AppMetrica and Firebase, each under its own flag. Dependencies come lazily from the
 * global Koin context, and firebaseAnalytics must be assigned before any event runs.
 */
package analytics

import app.config2.AppConfig
import analytics.batch.SearchEventSink
import analytics2.AnalyticsConfigProvider
import app.analytics.AnalyticsDependencies
import app.analytics.sendAnalyticsEvent
import app.network.AppFlavor
import app.remote.api.DataFetcher
import app.retention.RetentionTracker

import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica

import dispatcher.DispatcherType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

import search.SearchEventData

import unnamed.PageClass

class AndroidAnalytics : AnalyticsTracker, KoinComponent {

    /**
     * When null, runSendEvent skips the sendAnalyticsEvent path even if trackEvents is on.
     */
    var sender: AnalyticsDependencies? = null
    /**
     * Only AppFlavor.TV yields "tv_app" as the client property; null or any other flavor yields
     * "mobile_app".
     */
    var config: AppFlavor? = null

    override var currentScreenClass: String? = null
    override var previousScreenClass: String? = null

    private val appConfig: AppConfig by lazy {
        getKoin().get<AppConfig>()
    }

    private val qualifier: Qualifier =
        named(DispatcherType.Default)

    override var currentScreenName: String? = null
    override var previousScreenName: String? = null

    /**
     * Set to "normal" by each updateCurrentScreen call; sent as "state" only when it is non-blank.
     */
    var navigationState: String? = null

    private val eventReporter by lazy {
        getKoin().get<SearchEventSink>()
    }

    private val remoteSettings by lazy {
        getKoin().get<CoroutineDispatcher>(qualifier)
    }

    /**
     * Routes uncaught failures from coroutines on coroutineScope to reportError, which itself
     * launches on that same scope.
     */
    private inner class AnalyticsExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            reportError(
                "Analytics Scope Exception",
                exception.message ?: "",
                exception
            )
        }
    }

    /**
     * SupervisorJob keeps one failed event coroutine from cancelling the others still running on
     * this scope.
     */
    private val coroutineScope by lazy {
        CoroutineScope(
            remoteSettings + SupervisorJob() + AnalyticsExceptionHandler()
        )
    }

    /**
     * The map is copied into a mutable list because runSendEvent appends the screen pairs to it.
     */
    override fun trackFilterAttempt(params: Map<String, String?>) {
        coroutineScope.launch {
            runSendEvent("filter_attempt", ArrayList(params.toList()))
        }
    }

    private val sessionTracker by lazy {
        getKoin().get<DataFetcher<*>>()
    }

    private val analyticsFlags by lazy {
        getKoin().get<AnalyticsConfigProvider>()
    }

    private val userRepository by lazy {
        getKoin().get<RetentionTracker>()
    }

    override var defaultScreen = "home"
    var pendingScreen = ""

    private var pageClass = PageClass.UNSPECIFIED

    override fun setPageClass(clazz: PageClass) {
        pageClass = clazz
    }

    override fun sendEvent(eventName: String?, vararg params: Pair<String, String?>) {
        coroutineScope.launch {
            runSendEvent(eventName, ArrayList(params.asList()))
        }
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    override fun getPageClass(): PageClass {
        return pageClass
    }

    /**
     * Rebuilds the event with this tracker's pageClass and currentScreenName, using "" for null,
     * instead of the values in data; it runs on the caller's scope.
     */
    override fun trackScreenView(
        data: SearchEventData,
        coroutineScope: CoroutineScope,
    ) {

        eventReporter.submit(
            SearchEventData(
                eventName = data.eventName,
                context = data.context,
                payload = data.payload,
                pageClass = pageClass,
                pageSlug = currentScreenName ?: ""
            ),
            coroutineScope
        )

    }

    /**
     * The previous values must be saved before the current ones are overwritten. Calling this
     * twice with the same arguments leaves previous equal to current.
     */
    override fun updateCurrentScreen(
        newCurrentScreenClass: String,
        screenName: String?
    ) {

        previousScreenClass = currentScreenClass
        currentScreenClass = newCurrentScreenClass

        previousScreenName = currentScreenName
        currentScreenName = screenName

        navigationState = "normal"

    }

    /**
     * A null tag becomes the string "null" as the error name.
     */
    override fun reportError(tag: String?, message: String, exception: Throwable?) {
        coroutineScope.launch {
            YandexMetrica.reportError(
                tag.toString(), "$tag: $message | Exception: ${exception?.message}"
            )
        }
    }

    private suspend fun sendUserProperties(){
        setUserProperty("user_status", userRepository.getUserState().toString())
        setUserProperty("activation_frequency", userRepository.repository.getWeeklyCount().toString())
        setUserProperty("content_watch_count", userRepository.repository.getSessionCount().toString())
        setUserProperty("client",  if (config == AppFlavor.TV) "tv_app"
        else "mobile_app")
    }

    private suspend fun runSendEvent(
        eventName: String?,
        data: ArrayList<Pair<String, String?>>
    ) {
        // The class pairs and screen_name_referrer are always added, even with null values.
        // screen_name is added only when non-blank, so a name of "" or "  " is left out.
        val screenData = arrayListOf<Pair<String, String?>>().apply {
            add("screen_class" to currentScreenClass)
            add("screen_class_referrer" to previousScreenClass)
            if (!currentScreenName.isNullOrBlank()) {
                add("screen_name" to currentScreenName)
            }
            add("screen_name_referrer" to previousScreenName)
            add("user_path" to defaultScreen)
            if (!navigationState.isNullOrBlank()) {
                add("state" to navigationState)
            }
        }
        // Snapshots are taken before data.addAll, so sender receives the screen pairs and the
        // event pairs separately.
        val combined = screenData.toList()
        val pageRelated = data.toList()

        if (analyticsFlags.trackEvents) {
            sender?.let {
                CoroutineScope(it.dispatcher).launch {
                    sendAnalyticsEvent(
                        it,
                        eventName,
                        combined,
                        pageRelated
                    )
                }
            }
        }

        // Runs on every event, so the retention lookups and Firebase property writes repeat each
        // time.
        sendUserProperties()

        // From here data holds the event pairs followed by the screen pairs. toMap keeps the last
        // value for a key, so an event param named "screen_class" is replaced by the tracker's
        // value.
        data.addAll(screenData)

        if (analyticsFlags.trackErrors) {
            YandexMetrica.reportEvent(
                eventName.orEmpty(), data.toMap()
            )
        }

        if (analyticsFlags.trackSessions) {
            val eventBundle = Bundle()
            // Pairs with null values are left out of the Bundle, although they stay in the
            // AppMetrica map.
            for ((k, v) in data) {
                if (v != null) {
                    eventBundle.putString(k, v)
                }
            }
            // Logs the event through the Firebase measurement client
            firebaseAnalytics.logEvent(eventName.orEmpty(), eventBundle)
        }

        // Builds a debug string such as "{ screen_class -> home }" for each pair.
        var eventDataFormat = ""
        for (v in data) {
            eventDataFormat += "{ ${v.first} -> ${v.second} }"
        }
        Log.d("Analytics-TAG", "sendEvent $eventName ==> $eventDataFormat")
    }


    /**
     * It must be assigned before the first event runs: runSendEvent always calls setUserProperty,
     * and reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    fun setUserProperty(name: String, value: String) {
        // Sets the user property through the Firebase measurement client
        firebaseAnalytics.setUserProperty(name, value)
    }



}
