package pagination

import p3.j1_2
import p3.k1_2

abstract class BasePagingSourceOffset<T, R>(
    val pageSize: Int
) : j1_2<Int, R>() {
    abstract suspend fun loadPageData(offset: Int, limit: Int): Result<T>
    abstract fun mapToItems(data: T): List<R>
    abstract fun getItemCountOf(data: T): Int

    /**
     * Always null, so no key is ever derived from the state.
     */
    override fun a(state: k1_2<Int, R>): Int? {
        return null
    }

    override suspend fun c(params: j1_2.a_2<Int>): j1_2.b_2<Int, R> {
        // A missing key is treated as page 0.
        val page = params.a() ?: 0

        return try {
            // For example, page 3 with pageSize 20 gives offset 60.
            val offset = if (page > 0) page * pageSize else 0

            // A full page (item count at least pageSize) sets a next key. Pages 0 and 1 get no
            // previous key.
            loadPageData(offset, pageSize)
                .fold(
                    onSuccess = { data ->
                        val itemCount = getItemCountOf(data)
                        val items = mapToItems(data)

                        j1_2.b_2.c_2(
                            items,
                            if (page <= 1) null else page - 1,
                            if (itemCount >= pageSize) page + 1 else null,
                            Int.MIN_VALUE,
                            Int.MIN_VALUE
                        )
                    },
                    onFailure = { error ->
                        j1_2.b_2.a_2(
                            Exception(error.message)
                        )
                    }
                )
        } catch (e: Exception) {
            // Exceptions from loading or mapping become an error result instead of propagating.
            j1_2.b_2.a_2(e)
        }
    }
}
