/*
 * Builds one Koin module that binds authentication, networking, content, session and repository
 * interfaces to their implementations. A factory binding builds a new instance on every lookup,
 * while a single binding is built once on first lookup and then shared. Constructor dependencies
 * are resolved through get() only when a binding is requested, so each requested type must be
 * registered in a loaded module or that lookup throws.
 */
package app.di.modules

import apiclient.ApiClient
import apiclient.ConfigProviderImpl
import apiclient.EligibilityProvider
import app.auth.RefreshTokenSource
import app.auth2.AccessTokenSource
import app.auth2.AuthTokenProvider
import callbacks.Mapper
import channels.ChannelRepository
import content.ContentCache
import content.ContentSource
import app.resources.DelegateHolder
import app.resources.ResourcesTransformer
import di2.ClientDefinition
import di2.NetworkDefinition
import di2.ProviderDefinition
import di2.RepositoryDefinition
import kmpnetwork.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import network.ConfigSource
import network.LoggerImpl
import network.NetworkImpl
import network.NetworkSource
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.remote.api.AvailabilityCheck
import app.remote.api.CacheSource
import app.remote.api.DataFetcher
import app.remote.api.LiveSessionSource as LoggerSource
import app.remote.api.PlayerSource
import auth.token.SessionRepositoryImpl
import auth.token.TokenProviderImpl
import auth.token.XLiveSessionProviderImpl
import auth.data.cache.TokenStore
import app.tokens.TokenSource

internal object ApplicationModuleHolder {
    /**
     * The module value is created when the holder object is first accessed, but none of its
     * definition lambdas run until a type is resolved.
     */
    val appModule = module {
        // Because this is a factory, every resolution creates a new CoroutineScope on the IO
        // dispatcher, and that scope belongs to that single AuthTokenProvider instance.
        factory<RefreshTokenSource> {
            AuthTokenProvider(
                localPreferencesLocalSource = get(),
                jsonDataSource = get(),
                scopeProvider = CoroutineScope(Dispatchers.IO)
            )
        }
        // Both named arguments are resolved by type, so matching definitions for player and
        // isCastAllAppsEnable must exist.
        factory<EligibilityProvider> {
            ClientDefinition(player = get(), isCastAllAppsEnable = get())
        }
        // If no HttpClient is registered under the KMP_NETWORK_QUALIFIER name, resolving
        // NetworkSource fails before NetworkImpl is built.
        factory<NetworkSource> {
            // The KMP client is resolved, but the implementation takes no arguments
            get<HttpClient>(named("KMP_NETWORK_QUALIFIER"))
            NetworkImpl()
        }
        // The same qualifier requirement applies here before LoggerImpl is created.
        factory<ConfigSource> {
            // The KMP client is resolved, but the implementation takes no arguments
            get<HttpClient>(named("KMP_NETWORK_QUALIFIER"))
            LoggerImpl()
        }
        // These singles mean every consumer of ContentSource or ContentCache shares one
        // DelegateHolder and one ResourcesTransformer.
        single<ContentSource> { DelegateHolder(get()) }
        single<ContentCache> { ResourcesTransformer(get()) }
        single<Mapper> { TokenStore(get()) }
        // As a factory, PlayerSource gives each injection site its own SessionRepositoryImpl,
        // while DataFetcher below shares one TokenProviderImpl.
        factory<PlayerSource> { SessionRepositoryImpl(get()) }
        single<DataFetcher> { TokenProviderImpl(get()) }
        factory<TokenSource> { AccessTokenSource(get()) }
        factory<ApiClient> { ConfigProviderImpl(get()) }
        // LoggerSource is the import alias for LiveSessionSource, so this single binds that
        // interface.
        single<LoggerSource> { XLiveSessionProviderImpl(get()) }
        single<CacheSource> { NetworkDefinition(get()) }
        single<AvailabilityCheck> { RepositoryDefinition(get()) }
        factory<ChannelRepository> { ProviderDefinition(get()) }
    }
}
