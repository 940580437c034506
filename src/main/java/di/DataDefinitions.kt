/*
 * Registers data-layer factories in Koin, so each request creates a new instance. The settings and
 * content sources take the HttpClient that NetworkModule registers under KMP_NETWORK_QUALIFIER.
 * The search remote source comes from NetworkQualifierFactory, and the search repository takes two
 * dependencies resolved from the graph.
 */
package di

import app.data.source.DataSourceRepository
import org.koin.dsl.module
import app.search.usecase.MainSearchUseCaseImpl
import app.content.remote.ContentApi
import app.content.remote.ContentRemoteDataSource
import app.module.NetworkQualifierFactory
import app.product.repository.KandooProductRepositoryImpl
import app.search.repository.SearchRepository
import editorial.EditorialRemoteSource2
import org.koin.core.qualifier.named
import search.data.remote.SearchRemoteSource
import settings.EditorialSettingsRepository
import settings.SettingsRepository

val DataDefinitions = module {
    factory { MainSearchUseCaseImpl(get()) }
    factory<DataSourceRepository> {
        DataSourceRepository(get())
    }
    // The use cases of tvUseCaseModule: spaces, content/serial and search over the shared Ktor
    // client (di.NetworkModule, KMP_NETWORK_QUALIFIER).
    factory<SettingsRepository> {
        // The qualifier string must match the one in NetworkModule exactly, or resolution fails
        // when the factory runs.
        EditorialSettingsRepository(EditorialRemoteSource2(get(named("KMP_NETWORK_QUALIFIER"))))
    }
    factory<SearchRemoteSource>(definition = NetworkQualifierFactory)
    factory<ContentApi> { ContentRemoteDataSource(get(named("KMP_NETWORK_QUALIFIER"))) }
    factory<SearchRepository> { KandooProductRepositoryImpl(get(), get()) }
}
