/*
 * Declares a suspend search that is called like a function and takes a request plus recent items.
 */
package app.search.usecase

import app.search2.SearchItem2
import app.search2.SearchRequestParam
import app.search2.SearchResult

interface MainSearchUseCase {
    suspend operator fun invoke(
        searchRequestParam: SearchRequestParam,
        recentSearchList: List<SearchItem2>
    ): Result<SearchResult>
}
