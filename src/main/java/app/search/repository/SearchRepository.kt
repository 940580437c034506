package app.search.repository

import app.network.model.SerialRequest

interface SearchRepository {

    /**
     * Suggestions are looked up from query text, while full results take a SerialRequest.
     */
    suspend fun fetchSuggestions(query: String): Result<List<SearchSuggestDTO.SearchSuggestion>>

    suspend fun fetchResults(request: SerialRequest): Result<SearchDTO>
}
