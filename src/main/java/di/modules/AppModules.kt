package di.modules

import analytics.batch.SearchEventBatchUseCase
import analytics.batch.SearchEventSink
import analytics.batch.SearchEventUseCase
import analytics.batch.SearchEventUseCaseImpl
import analytics.batch.SelfHostAnalyticsRepository
import analytics.broker.RequestSender
import analytics.broker.remote2.BrokerRemoteSource
import analytics.broker.remote2.BrokerRemoteSourceImpl
import auth.token.SessionIdProvider
import auth.token.SessionStateManager
import org.koin.core.qualifier.named
import org.koin.dsl.module
import analytics.sender.AnalyticsSender
import sink.BrokerEventSink
import sink.EventSink
import tv.jalvatec.di.koin.ModuleQualifierNames

object AppModules {
    val module = module {
        // Factory definitions build a new instance per request; only RetentionTracker is single.
        factory<SelfHostAnalyticsRepository>(definition = SearchViewModelFactory())
        factory(definition = TokenRepositoryFactory())
        factory<RequestSender>(definition = ProfileRepositoryFactory())
        factory(definition = SearchRepositoryFactory())
        single(definition = UserServiceFactory())
        // The search events: TokenRepositoryFactory gets the use case, the search screens the sink.
        factory<SearchEventUseCase> {
            SearchEventUseCaseImpl(
                get(),
                get(named(ModuleQualifierNames.TV_TOKEN_PROVIDER)),
                get(named(ModuleQualifierNames.TV_XLIVE_SESSION_MANAGER)),
                get(),
                get<SessionIdProvider>(),
                get<SessionStateManager>(),
                get()
            )
        }
        factory<SearchEventSink> { SearchEventBatchUseCase(get(), get()) }
        // The broker sink takes both the self-host records and the search envelopes.
        single { BrokerEventSink(get(named("KMP_NETWORK_QUALIFIER")), get(), get()) }
        factory<EventSink> { get<BrokerEventSink>() }
        factory<AnalyticsSender> { get<BrokerEventSink>() }
        // The broker requests RequestSender (ProfileRepositoryFactory) hands on: posted by the
        // shared Ktor client to the gateway host.
        single<BrokerRemoteSource> {
            BrokerRemoteSourceImpl(get(named("KMP_NETWORK_QUALIFIER")), get(), get())
        }
    }
}
