/*
 * Wraps the scope's ProfileApi in a ProductApiAdapter, which ModuleInitializer registers to supply
 * ProfileRepository.
 */
package app.di3

import app.content.remote.ProfileApi
import app.product.repository.ProductApiAdapter
import org.koin.core.scope.Scope

fun Scope.ProfileServiceFactory(): ProductApiAdapter {
    return ProductApiAdapter(
        profileApi = get<ProfileApi>(),
    )
}
