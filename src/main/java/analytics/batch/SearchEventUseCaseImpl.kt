/*
 * Builds an analytics envelope for each search event and passes it to the analytics sender.
 * process stamps the event with a sequence number and builds client info from the config. It then
 * calls buildUserInfo, which reads the session, device and user ids and calls runSearchQuery.
 * runSearchQuery gets broker session data from buildSessionInfo and runs a transformer, and its
 * string result goes into the user info. Every process call therefore does the retention lookups
 * and the transform before anything is sent.
 */
package analytics.batch

import analytics.broker.model2.BrokerSharedData
import analytics.broker.model2.SearchBrokerParam
import analytics.search.QueryPerformedPayload
import analytics.search.SearchDomainEventEnvelope
import app.search.EventDomain
import app.search.EventName
import app.search.SearchContext
import app.search.SearchFilters
import analytics.sender.AnalyticsSender
import app.common.ClientInfo
import app.common.ClientType
import app.common.PageClass
import app.common.Store
import app.common.UserInfo
import app.remote.api.AvailabilityCheck
import app.remote.api.DataFetcher
import app.remote.api.SessionIdSource as DeviceInfoProvider
import app.remote.api.LiveSessionSource as LiveSessionProvider
import app.retention.RetentionTracker
import app.transform.Transformer
import app.fraud.FraudDetectionData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import network.client.AnalyticsConstants
import network.client.Client2
import network.client.deviceModel
import search.SearchEvent
import search.SearchEventData
import java.util.concurrent.atomic.AtomicInteger

internal class SearchEventUseCaseImpl(
    private val analyticsSender: AnalyticsSender,
    private val deviceIdProvider: DataFetcher<String>,
    private val liveSessionProvider: LiveSessionProvider,
    private val analyticsConfig: Client2,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val trackingEnabledProvider: AvailabilityCheck,
    private val userRepository: RetentionTracker,
) : SearchEventUseCase {

    private val mutex = Mutex()
    private val eventCounter = AtomicInteger(0)

    override suspend fun process(event: SearchEventData) {
        // Numbers start at 1 and rise by one per call on this instance, with increments serialized
        // by the lock; the increment comes before the null checks, so a rejected event still uses
        // up a number.
        val eventNumber = mutex.withLock { eventCounter.incrementAndGet() }
        // A null event name or context makes checkNotNull throw IllegalStateException, so nothing
        // is built or sent.
        checkNotNull(event.eventName)
        checkNotNull(event.context)

        val client = ClientInfo(
            osVersion = analyticsConfig.osVersion,
            appVersion = analyticsConfig.marketVersion,
            market = when (analyticsConfig.market) {
                // Only these three market constants map to named stores; any other market value
                // falls back to WEB.
                AnalyticsConstants.MARKET_CAFEBAZAAR -> Store.CAFEBAZAAR
                AnalyticsConstants.MARKET_MYKET -> Store.MYKET
                AnalyticsConstants.MARKET_GOOGLE_PLAY -> Store.GOOGLE_PLAY
                else -> Store.WEB
            },
            client = ClientType.ANDROID,
            device = analyticsConfig.deviceModel,
            userAgent = analyticsConfig.userAgent,
            resolution = analyticsConfig.resolution,
        )

        val user = buildUserInfo(event)

        // The event name and the feature domain below are matched with first, which throws
        // NoSuchElementException when no enum entry matches, so the event is not sent.
        val envelope = SearchDomainEventEnvelope(
            eventName = EventName.entries.first { it.eventName == event.eventName.eventName },
            sequenceId = eventNumber,
            timestamp = Clock.System.now().toEpochMilliseconds(),
            clientInfo = client,
            userInfo = user,
            searchContext = SearchContext(
                text = event.context.text,
                originalText = event.context.originalText,
                feature = EventDomain.entries.first {
                    it.domain == event.context.feature.domain
                },
                filters = SearchFilters(
                    ageGroups = event.context.filters.ageGroups,
                    genres = event.context.filters.genres,
                    countries = event.context.filters.countries,
                    gregorianYearFrom = event.context.filters.gregorianYearFrom,
                    gregorianYearTo = event.context.filters.gregorianYearTo,
                    kidsOnly = event.context.filters.kidsOnly,
                ),
            ),
            pageClass = PageClass.entries.firstOrNull {
                // Page class is matched by enum name and, unlike the lookups above, an unknown
                // name becomes UNSPECIFIED instead of throwing.
                it.name == event.pageClass.name
            } ?: PageClass.UNSPECIFIED,
            pageSlug = event.pageSlug,
            payload = when (event.payload) {
                // QueryPerformed is matched by equality and gets a payload built with no
                // arguments.
                SearchEvent.QueryPerformed -> QueryPerformedPayload()
                is SearchEvent.SearchResultsShown -> throw NullPointerException()
                is SearchEvent.SearchResultsCleared -> throw NullPointerException()
            },
        )

        // Sending is the last step, so any exception from the lookups, the transform or the enum
        // matching above means no envelope goes out.
        analyticsSender.send(envelope)
    }
    suspend fun buildSessionInfo(xLiveSession: String): BrokerSharedData {
        val repo = userRepository.repository
        val state = userRepository.getUserState()
        // userStatus is the user state's toString, and isBrokerEventsActive is set to true on
        // every call.
        return BrokerSharedData(
            client = analyticsConfig,
            xLiveSession = xLiveSession,
            userStatus = state.toString(),
            activationFrequency = repo.getActivationFrequency(),
            contentWatchCount = repo.getContentWatchCount(),
            isBrokerEventsActive = true,
        )
    }
    suspend fun runSearchQuery(
        event: SearchEventData,
        xLiveSession: String
    ): String {
        val transformer = Transformer<SearchBrokerParam>()
        val sessionInfo = buildSessionInfo(xLiveSession)
        // The context is read with a safe call here, so searchText is null when a caller passes an
        // event without context.
        val searchQuery = SearchBrokerParam(searchText = event.context?.text)
        val fraudData = FraudDetectionData(
            brokerSharedData = sessionInfo,
            brokerParam = searchQuery,
            fraudType = Transformer.Type.SEARCH,
        )
        // The transformer gets the session data, the search text and the SEARCH type together, and
        // its string result becomes the last field of UserInfo.
        val result = transformer.transform(fraudData)
        return result
    }
    suspend fun buildUserInfo(event: SearchEventData): UserInfo {
        // A missing live session becomes an empty string, and that same value is passed on to
        // runSearchQuery.
        val xLiveSession = liveSessionProvider.getXLiveSession().orEmpty()
        val deviceId = deviceInfoProvider.getSessionId()
        val loggedIn = trackingEnabledProvider.isAvailable
        val userId = deviceIdProvider.fetch().orEmpty()
        // Arguments are positional: the availability flag, the live session, the session id, the
        // fetched id, then the transform result.
        return UserInfo(loggedIn, xLiveSession, deviceId, userId, runSearchQuery(event, xLiveSession))
    }
}
