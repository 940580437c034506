/*
 * Builds a ServiceBinding from the ContentService and NavigationController resolved in the calling
 * Koin scope; ModuleInitializer registers it for ServiceBinding.
 */
package app.di3

import app.content.ContentService
import app.navigation.NavigationController
import app.wiring2.ServiceBinding
import org.koin.core.scope.Scope

fun Scope.CombinedViewModelFactory(): ServiceBinding {
    return ServiceBinding(
        contentService = get<ContentService>(),
        navigationController = get<NavigationController>(),
    )
}
