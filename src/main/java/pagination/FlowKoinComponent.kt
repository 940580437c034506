package pagination

import cr.r_2
import p3.c1_2
import p3.d1_2
import p3.e1_2
import p3.h0_2
import p3.j1_2
import p3.r1_2

object FlowKoinComponent : us.a_2 {
    const val DEFAULT_BUFFER_SIZE: Int = 7

    private val placeholder: PaginationSizeProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: Any = this
        (if (component is us.b_2) component.c() else us.a_2.a_3.a().c.rootScope)
            .a(PaginationSizeProvider::class, null, null)
    }

    @JvmField
    val lazyValue = lazy(r_2(1))

    /**
     * Wraps block as the source factory, so each source comes from a fresh call. bufferSize
     * defaults to 7.
     */
    @JvmStatic
    fun flowWithBuffer(
        bufferSize: Int = DEFAULT_BUFFER_SIZE,
        block: () -> j1_2<*, *>
    ): nq.e_2<*> {
        val config = e1_2(bufferSize)
        return h0_2(
            if (block is r1_2) {
                c1_2(1, block, r1_2::class.java, "create", "create(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
            } else {
                d1_2(block, null)
            },
            config
        ).e
    }

    override fun getKoin(): ts.a_2 {
        return us.a_2.a_3.a()
    }
}
