/*
 * Wraps the scope's ServiceApi, passed as the contentService argument, in a ProductServiceAdapter
 * that ModuleInitializer registers for ServiceRepository.
 */
package app.di3

import app.content.remote.ServiceApi
import app.product.repository.ProductServiceAdapter
import org.koin.core.scope.Scope

fun Scope.ContentServiceFactory(): ProductServiceAdapter {
    return ProductServiceAdapter(
        contentService = get<ServiceApi>(),
    )
}
