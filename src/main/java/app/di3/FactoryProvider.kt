/*
 * Creates a new DefaultNavigationController with no dependencies; ModuleInitializer supplies
 * NavigationController from it.
 */
package app.di3

import app.navigation.DefaultNavigationController
import org.koin.core.scope.Scope

fun Scope.FactoryProvider(): DefaultNavigationController {
    return DefaultNavigationController()
}
