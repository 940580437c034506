package app.modules

import images.ImageLoader
import localstorage.LocalStorage
import datasource.SettingsSource
import wrapper.ContentWrapper

/**
 * kind 0 builds the LocalStorage singleton from SettingsSource; other kinds build ContentWrapper
 * from ImageLoader.
 */
class StorageFactory(val kind: Int) : (gt.a_2, ct.a_2) -> Any {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any =
        when (kind) {
            0 -> LocalStorage(
                settings = scope.a(SettingsSource::class, null, null),
            )
            else -> ContentWrapper(
                imageLoader = scope.a(ImageLoader::class, null, null),
            )
        }
}
