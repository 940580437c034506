/*
 * Fills a Koin module with root-scope definitions. Twelve types are indexed against factories, so
 * each lookup of one of them runs its factory and builds a new instance. LocalStorage is handed,
 * together with the module, to ModuleRegistry as a singleton definition. The file-level
 * suppression and opt-in let the code call Koin members that are internal or marked as internal
 * API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package app.modules

import auth.AuthRepository
import config.ApiConfig
import config.CacheConfig
import config.ClientConfig
import config.HeaderConfig
import config.LoggingConfig
import config.Module
import config.ModuleSource
import config.ProxyConfig
import config.RetryConfig
import config.TimeoutConfig
import localstorage.LocalStorage
import registry.ModuleRegistry
import settings.AppSettings
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry
import org.koin.core.annotation.KoinInternalApi

/**
 * Written as a function applied to a Koin module rather than through the module DSL, so a caller
 * creates the module and then applies this to it, as AppModuleHolder does.
 */
class AppModule : (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module): Unit {
        module.apply {
            // Each entry pairs a lookup type with a factory whose kind number picks what it
            // builds: ConnectivityFactory(0) builds AuthRepositoryImpl, while any other number
            // would give EmptyConfigSource. The null qualifier makes these the unnamed
            // definitions, which are what the factories' own null-qualifier lookups match.
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthRepository::class, null, ConnectivityFactory(0), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ModuleSource::class, null, PresenterFactory(0), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LoggingConfig::class, null, DetailFactory(), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TimeoutConfig::class, null, SessionFactory(0), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HeaderConfig::class, null, SettingsFactory(0), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ApiConfig::class, null, ReplayFactory(0), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProxyConfig::class, null, WrapperFactory(), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RetryConfig::class, null, SyncFactory(), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, CacheConfig::class, null, NetworkFactory(0), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Module::class, null, NetworkClientFactory(0), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ClientConfig::class, null, CompositeFactory(), Kind.Factory)))
            indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppSettings::class, null, ServiceFactory(0), Kind.Factory)))
            // This definition is not indexed the way the entries above are; it goes to
            // ModuleRegistry along with this module, and its kind is Singleton rather than
            // Factory.
            ModuleRegistry.register(BeanDefinition(ScopeRegistry.rootScopeQualifier, LocalStorage::class, null, StorageFactory(0), Kind.Singleton), this)
        }
        return Unit
    }
}
