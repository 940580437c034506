/*
 * Declares suspending remote search calls, each returning a Result that carries either a response
 * or a failure.
 */
package search.data.remote

interface SearchRemoteSource {
    suspend fun search(query: String): Result<SearchResponse>
    suspend fun mostSearched(count: Int): Result<MostSearchedConfig>
    suspend fun getTrends(): Result<TrendsConfig>
    suspend fun searchConfig(): Result<SearchConfig>
}
