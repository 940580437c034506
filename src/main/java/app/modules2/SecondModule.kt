/*
 * Registers SecondaryApi, SecondaryDataSource and SecondaryRepository as factories, so each lookup
 * builds a fresh instance.
 */
package app.modules2

import org.koin.dsl.module
import secondaryapi.SecondaryApi
import secondarydata.SecondaryDataSource
import secondaryrepository.SecondaryRepository

object SecondModule {
    val module = module {
        factory { SecondaryApi(get()) }
        factory { SecondaryDataSource(get()) }
        factory { SecondaryRepository(get()) }
    }
}
