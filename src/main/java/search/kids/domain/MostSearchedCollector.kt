/*
 * Builds the kids search list by loading most-searched results and recent searches at the same
 * time, then merging them into header-and-entry sections. A failed fetch or a null body fails the
 * whole result. Recent entries come first, then top searches filtered by maxAge, and each section
 * is added only when it has entries.
 */
package search.kids.domain

import app.flows.SearchType
import app.images.buildVodBannerUrl
import app.search2.SearchItem2
import app.search2.SearchItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

private class MostSearchedCollector(
    private val useCase: KidsMostSearchedUseCaseImpl,
    private val maxAge: Int
) {
    suspend fun collect(scope: CoroutineScope): Result<List<SearchItem2>> {

        // Both requests start before either is awaited, so they run in parallel within the
        // caller's scope.
        val mostAsync = scope.async {
            useCase.searchRepository.fetch(1)
        }

        val recentAsync = scope.async {
            useCase.searchRepository.recentSearches(maxAge).first() ?: emptyList()
        }

        val mostResult = mostAsync.await()
        val recentItems = recentAsync.await()

        // Recent searches are awaited before this check, so a failed fetch still waits for them.
        if (mostResult.isFailure) return Result.failure(mostResult.exceptionOrNull()!!)

        val result = mostResult.getOrNull()

        val dto = result?.body
            ?: return Result.failure(Exception("the response body is null"))

        val output = mutableListOf<SearchItem2>()

        // Recent searches get no maxAge filter and are numbered by their position in the stored
        // list.
        val recent = recentItems.mapIndexed { index, item ->
            SearchItem2.Entry(
                id = item.contentID,
                title = item.title,
                image = item.poster,
                searchType = SearchType.from(
                    value = item.type ?: ""
                ),
                age = item.age,
                itemType = SearchItemType.RECENT_SEARCH,
                sortOrder = index
            )
        }

        recent.takeIf { it.isNotEmpty() }?.let {
            output += listOf(SearchItem2.Header(title = "جستجوهای قبلی")) + it
        }

        // Top entries keep their index from before the age filter, so sortOrder can skip numbers:
        // with maxAge 7, ages 3, 12 and 5 keep sortOrder 0 and 2.
        val top = dto.movies
            ?.mapIndexed { index, item ->
                SearchItem2.Entry(
                    id = item.id.toString(),
                    title = item.title ?: "",
                    image = buildVodBannerUrl(item.poster ?: ""),
                    searchType = item.type?.let { SearchType.from(value = it) },
                    age = item.age,
                    itemType = SearchItemType.TOP_SEARCH,
                    sortOrder = index
                )
            }
            // items without an age count as age 3
            ?.filter { (it.age ?: 3) <= maxAge }

        top?.takeIf { it.isNotEmpty() }?.let {
            output += listOf(SearchItem2.Header(title = "بیشترین جستجوهای اخیر")) + it
        }

        return Result.success(output)
    }
}
