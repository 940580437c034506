/*
 * Serves search data by routing each call to one of two sources. The suspend requests go to the
 * remote source and return its Result, while the observe methods return flows from the local
 * source.
 */
package search2

import app.search2.SearchRequestParam
import kotlinx.coroutines.flow.Flow
import search.data.local.SearchLocalSource
import search.data.remote.SearchRemoteSource
import search.repository.SearchRepository

class SearchRepositoryImpl(
    private val remoteSource: SearchRemoteSource,
    private val localSource: SearchLocalSource,
) : SearchRepository {

    override suspend fun mostSearched(page: Int): Result<Any?> {
        return remoteSource.mostSearched(page)
    }

    override suspend fun getTrends(): Result<Any?> {
        return remoteSource.getTrends()
    }

    override fun observeMostSearched(page: Int): Flow<Any?> {
        return localSource.observeMostSearched(page)
    }

    override suspend fun search(request: SearchRequestParam): Result<Any?> {
        // The remote search takes a single query string, so the request object is flattened first.
        val query = request.toQueryString()
        return remoteSource.search(query)
    }

    override fun observeTrends(): Flow<Any?> {
        return localSource.observeTrends()
    }
}
