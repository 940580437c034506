/*
 * Builds a new StorageAdapter on each call, passing it the unnamed ModuleSource resolved from the
 * calling scope.
 */
package app.modules

import app.data.adapter.StorageAdapter
import config.ModuleSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DetailFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        StorageAdapter(
            api = scope.get(ModuleSource::class, null, null),
        )
}
