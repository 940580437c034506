/*
 * Builds a ProductRepository around the scope's ContentApi; ModuleInitializer registers it to
 * supply SearchRepository.
 */
package app.di3

import app.content.remote.ContentApi
import app.product.repository.ProductRepository
import org.koin.core.scope.Scope

fun Scope.CinemaServiceFactory(): ProductRepository {
    return ProductRepository(
        contentApi = get<ContentApi>(),
    )
}
