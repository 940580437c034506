/*
 * Gathers the provider, repository, cache and network Koin modules into one module, so the app
 * loads them all together.
 */
package di2

import org.koin.dsl.module

object AppModules {
    val modules = module {
        includes(
            providerModule(),
            repositoryModule(),
            cacheModule(),
            networkModule(),
        )
    }
}
