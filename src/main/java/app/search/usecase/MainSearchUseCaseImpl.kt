/*
 * Runs one repository search and turns the response into a flat list of items. The list has an
 * events block and a programs block, and each block is a header followed by one section. Items
 * from the first matching section in the recent list come before the newly fetched items. A
 * failure or a null body becomes a failed Result; otherwise the list is returned with the query id
 * and any references.
 */
package app.search.usecase

import app.search.mapper.toSearchReference
import app.search.model.EventType
import app.search.repository.SearchRepository
import app.search2.ItemType
import app.search2.SearchItem
import app.search2.SearchItem2
import app.search2.SearchRequestParam
import app.search2.SearchResult
import app.utils.format.MediaFormatter
import search.SearchReferences

class MainSearchUseCaseImpl(
    private val repository: SearchRepository,
) : MainSearchUseCase {

    override suspend fun invoke(
        searchRequestParam: SearchRequestParam,
        recentSearchList: List<SearchItem2>
    ): Result<SearchResult> {
        repository.search(searchRequestParam).let {
            // A failure that carries no exception still gives a failed Result, wrapping a plain
            // Exception.
            if (it.isFailure) return Result.failure(it.exceptionOrNull() ?: Exception())
            val data = it.getOrNull()?.body ?: return Result.failure(Exception("the response body is null"))

            val events = data.items ?: emptyList()
            val programs = data.programs ?: emptyList()
            val queryId = data.queryId

            // rowNumber counts only within this response, so items carried over from the earlier
            // section keep the numbers they already had.
            val eventsMapped = events.mapIndexed { index, item ->
                SearchItem2.EventItem(
                    contentId = item.contentId,
                    title = item.title,
                    image = MediaFormatter.buildVodBannerUrl(item.image ?: ""),
                    eventType = item.eventType?.let { EventType.fromValue(it) },
                    style = ItemType.NORMAL,
                    rowNumber = index
                )
            }
            val eventsSection = recentSearchList.filterIsInstance<SearchItem2.EventSection>()
                .firstOrNull()

            // A block is dropped only when both the fetched list and the carried-over list are
            // empty. For example, 0 new events and 3 earlier ones still give a header and a
            // section of 3.
            val eventsSorted = if (eventsMapped.isEmpty() && eventsSection?.items.isNullOrEmpty()) {
                emptyList()
            } else {
                val events = eventsSection?.items.orEmpty() + eventsMapped
                listOf(
                    SearchItem2.HeaderItem(title = "فیلم و سریال")
                ) + SearchItem2.EventSection(events)
            }

            // Each program gets the fixed rowNumber 2, and a missing id or title becomes an empty
            // string.
            val programsMapped = programs.mapIndexed { index, item ->
                SearchItem.ProgramItem2(
                    contentId = item.id ?: "",
                    image = MediaFormatter.buildImageUrl(item.image, "programImages"),
                    title = item.title ?: "",
                    eventType = ItemType.NORMAL,
                    eventCardNumber = index,
                    rowTitle = "برنامه ها",
                    rowNumber = 2,
                    null
                )
            }
            val programsSection = recentSearchList.filterIsInstance<SearchItem2.ProgramSection>().firstOrNull()
            val programsSorted = if (programsMapped.isEmpty() && programsSection?.items.isNullOrEmpty()) {
                emptyList()
            } else {
                val programs = programsSection?.items.orEmpty() + programsMapped
                listOf(
                    SearchItem2.HeaderItem(title = "برنامه ها")
                ) + SearchItem2.ProgramSection(programs)
            }

            // Tag 1 puts events before tag 2 programs. After sorting by tag, flatMap concatenates
            // the blocks, and an empty block contributes no items.
            val sorted = listOf(
                1 to eventsSorted,
                2 to programsSorted
            )
                .sortedWith(PairFirstComparator())
                .flatMap { it.second }

            // References stay null when the response has none, and each missing sub-reference maps
            // to null.
            val searchReferences = data.references?.let {
                SearchReferences(
                    vodSearch = it.vodSearch?.toSearchReference(),
                    programSearch = it.programSearch?.toSearchReference(),
                    actorSearch = it.actorSearch?.toSearchReference(),
                    episodeSearch = it.episodeSearch?.toSearchReference()
                )
            }

            val result = SearchResult(sorted, queryId, searchReferences)
            return Result.success(result)
        }
    }
}
