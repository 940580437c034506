/*
 * Creates a dependency-free DefaultPageSizeSource, registered in ModuleInitializer as the
 * PageSizeSource factory.
 */
package app.di3

import org.koin.core.scope.Scope
import pagination.DefaultPageSizeSource

fun Scope.MetadataFactory(): DefaultPageSizeSource {
    return DefaultPageSizeSource()
}
