/*
 * Registers the remote config data source, built with the HTTP client bound under the
 * KMP_NETWORK_QUALIFIER name, and one shared SessionIdProvider.
 */
package di2

import app.config.ConfigRemoteDataSourceImpl
import auth.token.SessionIdProvider
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

internal fun networkModule() = module {
    factory {
        ConfigRemoteDataSourceImpl(
            httpClient = get(qualifier = StringQualifier("KMP_NETWORK_QUALIFIER")),
        )
    }

    // single keeps one provider for the whole container, so every consumer gets the same instance.
    single { SessionIdProvider() }
}
