package app.product.repository

import app.content.remote.ContentApi
import app.product.model.SerialRequest
import app.search.repository.SearchRepository

/**
 * Both calls pass straight through to remoteDataSource, with no mapping, caching or error handling
 * here.
 */
class KandooProductRepositoryImpl(
    private val remoteDataSource: ContentApi
) : SearchRepository {

    override suspend fun getContent(query: String) = remoteDataSource.getSuggestions(query)

    override suspend fun getSerial(request: SerialRequest) = remoteDataSource.getResults(request)
}
