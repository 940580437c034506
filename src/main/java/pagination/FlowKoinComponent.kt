/*
 * Builds paging flows through the global Koin context. flowWithBuffer wraps the caller's factory
 * according to its type, passes it with a PagingConfig to h0_2, and returns that object's e. A
 * PaginationSizeProvider is resolved lazily from Koin. The opt-in is needed because scopeRegistry
 * is internal Koin API.
 */
@file:OptIn(KoinInternalApi::class)

package pagination

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import cr.r_2
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import p3.c1_2
import p3.d1_2
import p3.h0_2
import p3.r1_2

object FlowKoinComponent : KoinComponent {
    const val DEFAULT_BUFFER_SIZE: Int = 7

    /**
     * Because this object is not a KoinScopeComponent, lookup goes to the global root scope;
     * SYNCHRONIZED makes the first resolution happen once across threads.
     */
    private val placeholder: PaginationSizeProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: Any = this
        (if (component is KoinScopeComponent) component.scope else GlobalContext.get().scopeRegistry.rootScope)
            .get(PaginationSizeProvider::class, null, null)
    }

    @JvmField
    val lazyValue = lazy(r_2(1))

    @JvmStatic
    fun flowWithBuffer(
        bufferSize: Int = DEFAULT_BUFFER_SIZE,
        block: () -> PagingSource<*, *>
    ): Flow<*> {
        // The single argument is PagingConfig's pageSize, so the default gives pages of 7.
        val config = PagingConfig(bufferSize)
        return h0_2(
            if (block is r1_2) {
                c1_2(1, block, r1_2::class.java, "create", "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
            } else {
                d1_2(block, null)
            },
            config
        ).e
    }

    /**
     * Always the global context, so Koin must have been started before any lookup.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
