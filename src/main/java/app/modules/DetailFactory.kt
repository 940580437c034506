package app.modules

import app.data.adapter.StorageAdapter
import config.ModuleSource

/**
 * Serves LoggingConfig in AppModule; it takes no kind and always builds StorageAdapter.
 */
class DetailFactory : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        StorageAdapter(
            api = scope.a(ModuleSource::class, null, null),
        )
}
