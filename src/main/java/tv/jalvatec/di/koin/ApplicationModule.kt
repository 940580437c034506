/*
 * Declares the TV app's Koin definitions and pulls in the shared feature modules. The TV token,
 * refresh-token and live-session implementations all read the one SharedPreferences single. The
 * qualified factories chain these into a token provider and then into the broker analytics
 * builder. Singles are built once on first request, and factories are built anew on every get.
 */
package tv.jalvatec.di.koin

import account.accountModule
import analytics.AnalyticsTracker
import analytics2.AnalyticsConfigProvider
import android.content.SharedPreferences
import app.auth.RefreshTokenSource
import analytics.broker.BrokerAnalytics
import analytics.broker.RequestSender
import analytics.broker.SessionRequestBuilder
import app.calendar.PersianDateFormatter
import network.client.Client2
import network.config.ApiConfig
import network.config.GatewayApiConfig
import app.network.APIs
import app.modules2.CoreModule.module as coreModule
import di.DataDefinitions as dataModule
import domain.domainModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.datastore.TokenStorage
import app.remote.api.DataFetcher
import app.remote.api.XLiveSessionProvider
import app.remote.api.LiveSessionSource as XLiveSessionManager
import app.retention.RetentionRepository
import app.retention.RetentionTracker
import app.sync.DataFetcher as UserStatusDataFetcher
import app.sync.UserStatusLocalDataSource
import di.ServiceDefinitions as serviceModule
import shared.sharedModule
import storage.preferences.preferencesStoreModule as storageModule
import auth.token.TokenProviderImpl
import di.modules.AppModules.module as trackingModule
import tv.jalvatec.repository.kmp.TVRefreshTokenRepositoryImpl
import tv.jalvatec.repository.kmp.TVTokenStorage
import tv.jalvatec.repository.kmp.TVXLiveSessionManager
import tv.jalvatec.tools.player.listeners.realwatchlistener.NorriNoPlayerListener
import tv.jalvatec.utils.commons.MarketVersion
import tv.jalvatec.utils.constant.ConstantsApp
import tv.jalvatec.utils.keys.PreferenceKeys
import v4.v4Module

val applicationModule =
    module {

        // androidContext() throws unless the Android context was passed when Koin was started, so
        // this definition and the preferences single depend on that setup.
        single<Client2> {
            Client2(
                appName = ConstantsApp.getOSTitle(context = androidContext()),
                osVersion = ConstantsApp.OS_VERSION,
                appMarket = ConstantsApp.APP_MARKET,
                appVersion = MarketVersion.entries[3].toString(),
                userAgent = ConstantsApp.USER_AGENT
            )
        }

        single<SharedPreferences> {
            PreferenceKeys.run { androidContext().getSharedPreference() }
        }

        single<NorriNoPlayerListener> {
            NorriNoPlayerListener(
                nsmManager = get<RetentionTracker>()
            )
        }

        // The named qualifiers keep these TV implementations apart from other definitions of the
        // same types; a get without the same named qualifier does not reach them.
        factory<XLiveSessionManager>(qualifier = named(ModuleQualifierNames.TV_XLIVE_SESSION_MANAGER)) {
            TVXLiveSessionManager(
                sharedPreferences = get<SharedPreferences>()
            )
        }

        factory<RefreshTokenSource>(qualifier = named(ModuleQualifierNames.TV_REFRESH_TOKEN_REPOSITORY)) {
            TVRefreshTokenRepositoryImpl(
                sharedPreferences = get<SharedPreferences>()
            )
        }

        // Builds a new TokenProviderImpl on every get, reading from the TV refresh-token factory,
        // which itself makes a new preference-backed repository each time.
        factory<DataFetcher<String>>(qualifier = named(ModuleQualifierNames.TV_TOKEN_PROVIDER)) {
            // تأمین TokenProvider
            TokenProviderImpl(
                tokenStore = get(qualifier = named(ModuleQualifierNames.TV_REFRESH_TOKEN_REPOSITORY)),
            )
        }

        // Each get assembles a new SessionRequestBuilder: the token and session sources come from
        // the qualified factories above, the client description from the Client2 single, and the
        // remaining dependencies by type from the loaded modules.
        factory<BrokerAnalytics>(qualifier = named(ModuleQualifierNames.TV_BROKER_ANALYTICS)) {
            SessionRequestBuilder(
                sender = get<RequestSender>(),
                tokenSource = get<DataFetcher<String>>(qualifier = named(ModuleQualifierNames.TV_TOKEN_PROVIDER)),
                sessionSource = get<XLiveSessionManager>(qualifier = named(ModuleQualifierNames.TV_XLIVE_SESSION_MANAGER)),
                config = get<Client2>(),
                dateFormatter = get<PersianDateFormatter>(),
                store = get<RetentionTracker>(),
                clock = get<AnalyticsTracker>(),
                flags = get<AnalyticsConfigProvider>()
            )
        }

        // The retention figures are read from the preferences DataStore (preferencesStoreModule).
        single<UserStatusLocalDataSource> { UserStatusDataFetcher(get()) }
        single { RetentionRepository(get()) }

        // What the shared Ktor client (di.CoreDefinitions) sends: the stored token, X-Live-Session
        // and the gateway address for requests given by path.
        single<TokenStorage> { TVTokenStorage(sharedPreferences = get<SharedPreferences>()) }
        // This single is separate from the qualified XLiveSessionManager factory; both wrap the
        // same preferences, but this one instance is shared by every caller.
        single<XLiveSessionProvider> { TVXLiveSessionManager(sharedPreferences = get<SharedPreferences>()) }
        // lazy defers resolving APIs until the config first reads it, so APIs does not have to be
        // resolvable when ApiConfig is created.
        single<ApiConfig> { GatewayApiConfig(apis = lazy { get<APIs>() }) }

        // Definitions that get the token source without the TV qualifier (the analytics ones in
        // di.modules) get the TV token provider as well.
        factory<DataFetcher<String>> {
            // Koin keys definitions by class and qualifier and ignores generic arguments, so any
            // unqualified get of a DataFetcher lands here and receives a fresh TV token provider.
            get<DataFetcher<String>>(qualifier = named(ModuleQualifierNames.TV_TOKEN_PROVIDER))
        }

        // Loading applicationModule also loads each of these modules, so their definitions resolve
        // in the same graph as the ones above.
        includes(
            coreModule,
            dataModule,
            v4Module,
            serviceModule,
            domainModule,
            storageModule,
            accountModule,
            trackingModule,
            sharedModule
        )

    }
