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

/**
 * Binds config and repository types to factories; every factory here gets kind 0 or no kind at
 * all.
 */
class AppModule : (at.a_2) -> Unit {
    override fun invoke(module: at.a_2): Unit {
        module.apply {
            a(ys.a_2(ws.a_2(et.b_2.c, AuthRepository::class, null, ConnectivityFactory(0), ws.b_2.Factory)))
            // PresenterFactory(0) builds SourceRepositoryImpl from the AuthRepository bound above;
            // most factories below resolve this ModuleSource.
            a(ys.a_2(ws.a_2(et.b_2.c, ModuleSource::class, null, PresenterFactory(0), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, LoggingConfig::class, null, DetailFactory(), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, TimeoutConfig::class, null, SessionFactory(0), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, HeaderConfig::class, null, SettingsFactory(0), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, ApiConfig::class, null, ReplayFactory(0), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, ProxyConfig::class, null, WrapperFactory(), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, RetryConfig::class, null, SyncFactory(), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, CacheConfig::class, null, NetworkFactory(0), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, Module::class, null, NetworkClientFactory(0), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, ClientConfig::class, null, CompositeFactory(), ws.b_2.Factory)))
            a(ys.a_2(ws.a_2(et.b_2.c, AppSettings::class, null, ServiceFactory(0), ws.b_2.Factory)))
            // LocalStorage goes through ModuleRegistry with Singleton rather than the a(...) calls
            // above; StorageFactory(0) builds it from SettingsSource.
            ModuleRegistry.register(ws.a_2(et.b_2.c, LocalStorage::class, null, StorageFactory(0), ws.b_2.Singleton), this)
        }
        return Unit
    }
}
