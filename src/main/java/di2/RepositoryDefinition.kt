package di2

import appconfig2.AppConfigRepositoryImpl
import auth.token.SessionStateManager
import org.koin.dsl.module

internal fun repositoryModule() = module {
    factory {
        AppConfigRepositoryImpl(
            appConfigRemote = get(),
            appConfigLocal = get(),
            abTest = get(),
        )
    }


    // Single instance, so all injection sites share one session state, unlike the per-lookup
    // factories here.
    single {
        SessionStateManager(
            remoteDataSource = get(),
            networkStatusProvider = get(),
            brokerAnalytics = get(),
        )
    }
}
