/*
 * Base for paging sources keyed by page number but loaded by offset. Subclasses supply a
 * suspending loader that returns a Result, a mapper to items, and a count. load converts the key
 * to an offset and turns the outcome into a Page or an Error.
 */
package pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class BasePagingSourceOffset<T, R : Any>(
    val pageSize: Int
) : PagingSource<Int, R>() {
    abstract suspend fun loadPageData(offset: Int, limit: Int): Result<T>
    abstract fun mapToItems(data: T): List<R>
    /**
     * This count, not the mapped list size, decides whether another page follows.
     */
    abstract fun getItemCountOf(data: T): Int

    /**
     * With no refresh key, a refresh falls back to the null-key default, which is page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, R>): Int? {
        return null
    }

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, R> {
        val page = params.key ?: 0

        return try {
            // Page 3 with pageSize 20 gives offset 60, and negative keys give 0; the two
            // Int.MIN_VALUE arguments below are Paging's COUNT_UNDEFINED for the items before and
            // after.
            val offset = if (page > 0) page * pageSize else 0

            // A full page (item count at least pageSize) sets a next key. Page 0 gets no
            // previous key.
            loadPageData(offset, pageSize)
                .fold(
                    onSuccess = { data ->
                        val itemCount = getItemCountOf(data)
                        val items = mapToItems(data)

                        PagingSource.LoadResult.Page(
                            items,
                            if (page <= 0) null else page - 1,
                            if (itemCount >= pageSize) page + 1 else null,
                            Int.MIN_VALUE,
                            Int.MIN_VALUE
                        )
                    },
                    onFailure = { error ->
                        PagingSource.LoadResult.Error(
                            Exception(error.message)
                        )
                    }
                )
        } catch (e: Exception) {
            // Exceptions thrown outside the Result, such as from mapToItems or getItemCountOf,
            // also become an Error.
            PagingSource.LoadResult.Error(e)
        }
    }
}
