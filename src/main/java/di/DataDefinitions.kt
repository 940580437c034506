package di

import app.data.source.DataSourceRepository
import org.koin.dsl.module
import app.search.usecase.MainSearchUseCaseImpl

/**
 * Both are factories, so every injection builds a new instance and nothing is shared.
 */
val DataDefinitions = module {
    factory { MainSearchUseCaseImpl(get()) }
    factory<DataSourceRepository> {
        DataSourceRepository(get())
    }
}
