/*
 * Registers CoreApi, CoreDataSource and CoreRepository as factories, so each lookup builds a new
 * instance.
 */
package app.modules2

import coreapi.CoreApi
import coredata.CoreDataSource
import corerepository.CoreRepository
import org.koin.dsl.module

object CoreModule {
    val module = module {
        factory { CoreApi(get()) }
        factory { CoreDataSource(get()) }
        factory { CoreRepository(get()) }
    }
}
