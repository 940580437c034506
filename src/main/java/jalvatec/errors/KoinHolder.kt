/*
 * Resolves a Json instance from Koin once, on first access, and shares it across threads.
 */
package jalvatec.errors

import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

object KoinHolder : KoinComponent {
    val lazyKoin: Lazy<Json> = lazy(SYNCHRONIZED) { get() }
}
