/*
 * Implements SearchRepository by handing each call to a remote source: suggestions and serial
 * results go to ContentApi, while a full search first flattens its parameters into a query string
 * for SearchRemoteSource.
 */
package app.product.repository

import app.content.remote.ContentApi
import app.search2.SearchRequestParam
import request.SerialRequest
import app.search.repository.SearchRepository
import search.data.remote.SearchRemoteSource

class KandooProductRepositoryImpl(
    private val remoteDataSource: ContentApi,
    private val searchRemoteSource: SearchRemoteSource
) : SearchRepository {

    override suspend fun fetchSuggestions(query: String) = remoteDataSource.getContent(query)

    override suspend fun fetchResults(request: SerialRequest) = remoteDataSource.getSerial(request)

    override suspend fun search(request: SearchRequestParam) = searchRemoteSource.search(request.toQueryString())
}
