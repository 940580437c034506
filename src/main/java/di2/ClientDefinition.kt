package di2

import app.config.ConfigLocalDataSourceImpl
import datastore.HttpClientFactory
import org.koin.dsl.module

/**
 * Registers Koin factories for the local config data source and the HTTP client factory, so each
 * lookup builds a new instance.
 */
internal fun cacheModule() = module {

    factory {
        ConfigLocalDataSourceImpl(
            datastore = get(),
            analytics = get(),
        )
    }


    factory { HttpClientFactory(get()) }

}
