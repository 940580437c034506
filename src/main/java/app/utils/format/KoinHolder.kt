package app.utils.format

import app.network.APIs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Helper object to access APIs from Koin.
 */
internal object KoinHolder : KoinComponent {
    /**
     * Resolved lazily on first access, so Koin must be started before any formatter builds a URL.
     */
    val cacheStore: APIs by inject()
}
