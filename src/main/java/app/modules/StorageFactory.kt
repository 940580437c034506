/*
 * Chooses its product by kind. A kind of 0 builds LocalStorage from the unnamed SettingsSource;
 * any other value builds ContentWrapper from ImageLoader. AppModule uses 0 in its Singleton-kind
 * LocalStorage definition.
 */
package app.modules

import images.ImageLoader
import localstorage.LocalStorage
import datasource.SettingsSource
import wrapper.ContentWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StorageFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> LocalStorage(
                settings = scope.get(SettingsSource::class, null, null),
            )
            else -> ContentWrapper(
                imageLoader = scope.get(ImageLoader::class, null, null),
            )
        }
}
