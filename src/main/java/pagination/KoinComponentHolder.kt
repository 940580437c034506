package pagination

object KoinComponentHolder : us.a_2 {
    /**
     * Resolved once, from the component's own scope or else the root scope.
     */
    private val placeholder: PaginationSizeProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component: Any = this
        (if (component is us.b_2) component.c() else us.a_2.a_3.a().c.rootScope)
            .a(PaginationSizeProvider::class, null, null)
    }

    override fun getKoin(): ts.a_2 {
        return us.a_2.a_3.a()
    }
}
