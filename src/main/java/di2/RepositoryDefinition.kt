/*
 * Registers the app-config repository as a factory over remote and local sources, and one
 * SessionStateManager that is also exposed as AvailabilityCheck.
 */
package di2

import appconfig2.AppConfigRepositoryImpl
import auth.token.SessionStateManager
import app.remote.api.AvailabilityCheck
import org.koin.core.qualifier.named
import network.monitor.NetworkMonitor
import org.koin.dsl.module
import tv.jalvatec.di.koin.ModuleQualifierNames

internal fun repositoryModule() = module {
    factory {
        AppConfigRepositoryImpl(
            remoteSource = get(),
            localSource = get(),
            appConfig = get(),
        )
    }


    // Being a single, this manager is what every AvailabilityCheck lookup returns, even though
    // that binding is a factory; the token store comes from its named qualifier and config is
    // resolved as NetworkMonitor.
    single {
        SessionStateManager(
            tokenStore = get(named(ModuleQualifierNames.TV_REFRESH_TOKEN_REPOSITORY)),
            config = get<NetworkMonitor>(),
            logger = get(),
        )
    }
    // The screens and the search events get the login state as AvailabilityCheck.
    factory<AvailabilityCheck> { get<SessionStateManager>() }
}
