/*
 * Koin component bound to the global context. Referencing the object runs its initializer, but the
 * PaginationSizeProvider is fetched from the root scope only when the lazy delegate is first read.
 */
@file:OptIn(KoinInternalApi::class)

package pagination

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

object KoinComponentHolder : KoinComponent {
    private val placeholder: PaginationSizeProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: Any = this
        (if (component is KoinScopeComponent) component.scope else GlobalContext.get().scopeRegistry.rootScope)
            .get(PaginationSizeProvider::class, null, null)
    }

    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
