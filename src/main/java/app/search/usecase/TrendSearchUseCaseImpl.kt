/*
 * Builds the trend search list by fetching trending content and recent searches concurrently, then
 * turning both into headers and item lists. invoke starts the two repository calls, waits for both
 * and folds the trend result: a success with a body goes through item3SearchSa, while a missing
 * body or any failure becomes a failed Result. item3SearchSa lays out recent searches first, then
 * products, then programs, numbering sections so they continue after the history block.
 */
package app.search.usecase

import app.errors.AppException
import app.search.data.SearchRepository
import app.search2.SearchItem2
import app.search2.SearchItemType
import app.search2.SearchProgram
import app.util2.firstValue
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class TrendSearchUseCaseImpl(private val repository: SearchRepository) : TrendSearchUseCase {

    override suspend operator fun invoke(): Result<List<SearchItem2>> = coroutineScope {
        // Both fetches start before either is awaited, so they run concurrently; if either throws,
        // coroutineScope cancels the other and rethrows.
        val trendDeferred = async { repository.fetchTrendSearch() }
        val historyDeferred = async {
            // A null from firstValue becomes an empty list, so a missing history only drops the
            // recent-search section.
            repository.fetchRecentSearches().firstValue() ?: emptyList()
        }
        val trendResult = trendDeferred.await()
        val history = historyDeferred.await()

        // A success whose body is null still fails, with a bare Exception.
        trendResult.fold(
            onSuccess = { response ->
                response.body?.let { data ->
                    val buildedData = buildList {
                        addAll(
                            item3SearchSa(
                                formSRes = data,
                                history = history
                            )
                        )
                    }
                    Result.success(buildedData)
                } ?: Result.failure(Exception())
            },
            onFailure = { error ->
                if (error is AppException) {
                    Result.failure(error)
                } else {
                    // Non-AppException errors are rewrapped with their message, or an empty string
                    // when it is null, and code 0.
                    Result.failure(AppException(error.message ?: "", 0))
                }
            }
        )
    }

    /**
     * Appends sections to a fresh list in display order. For example, two recent searches, three
     * products and no programs give Header, ItemList of 2 (sectionOrder 1), Header, ItemList of 3
     * (sectionOrder 2).
     */
    private fun item3SearchSa(formSRes: SearchDTO, history: List<SearchRecent>?): List<SearchItem2> = mutableListOf<SearchItem2>().also { item3 ->
            // تاریخچه جستجو
            history?.takeIf { it.isNotEmpty() }?.let { his ->
                val totalSize = his.size.toString()
                // Each entry stores its index and the history size as a string, so the first of
                // two gets position 0 and totalInSection "2".
                val rHis3 = his.mapIndexed { index, item ->
                    SearchItem2.RecentSearchItem(
                        id = item.id,
                        slug = item.slug,
                        thumbnailUrl = item.thumbnailUrl,
                        category = SearchCategory.fromString(item.category ?: ""),
                        displayName = item.displayName,
                        itemType = SearchItemType.RECENT_SEARCH,
                        position = index,
                        title = "\u0622\u062e\u0631\u06cc\u0646 \u062c\u0633\u062a\u062c\u0648\u0647\u0627\u06cc \u0634\u0645\u0627",
                        sectionOrder = 1,
                        totalInSection = totalSize
                    )
                }

                // The header comes before its list; listOfNotNull leaves out the ItemList when it
                // is null.
                item3.addAll(listOfNotNull(
                    SearchItem2.Header("\u0622\u062e\u0631\u06cc\u0646 \u062c\u0633\u062a\u062c\u0648\u0647\u0627\u06cc \u0634\u0645\u0627"),
                    rHis3.takeIf { it.isNotEmpty() }?.let { SearchItem2.ItemList(it) }
                ))
            }

            // Sections after the recent searches are numbered from 2, otherwise from 1
            val sectionOrder = if (history.isNullOrEmpty()) 1 else 2

            // فیلم و سریال
            val products = formSRes.products?.mapIndexed { index, item ->
                val totalSize = formSRes.products?.size.toString()
                // A missing id, title or banner becomes an empty string, while genre passes
                // through as is; totalInSection is the product count as a string.
                SearchItem2.ProductItem(
                    id = item.id ?: "",
                    title = item.title ?: "",
                    bannerUrl = MediaFormatter.buildVodBannerUrl(item.bannerImage ?: "") ?: "",
                    genre = item.genre,
                    category = SearchCategory.fromString(item.category ?: ""),
                    position = index,
                    sectionOrder = sectionOrder,
                    totalInSection = totalSize
                )
            }

            // برنامه ها
            val programs = mutableListOf<SearchProgram.ProgramItem>()
            formSRes.programs?.forEachIndexed { index, item ->
                val totalSize = formSRes.programs?.size.toString()
                // Programs take the section number after products, for example 3 when history
                // exists, even if there are no products.
                programs += SearchProgram.ProgramItem(
                    id = item.id ?: "",
                    logoUrl = MediaFormatter.buildImageUrl(item.images, "programImages"),
                    logoAltUrl = item.logoAltUrl ?: "",
                    itemType = SearchItemType.PROGRAM_TREND,
                    position = index,
                    title = "\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u062d\u0628\u0648\u0628",
                    sectionOrder = sectionOrder + 1,
                    totalInSection = totalSize
                )
            }

            // محتوا
            item3 += buildList<SearchItem2> {
                // A section and its header are added only when the section has items, so empty
                // products or programs add nothing.
                if (!products.isNullOrEmpty()) {
                    products?.let {
                        add(SearchItem2.Header("\u0641\u06cc\u0644\u0645 \u0648 \u0633\u0631\u06cc\u0627\u0644 \u0647\u0627\u06cc \u0645\u062d\u0628\u0648\u0628"))
                        add(SearchItem2.ItemList(it))
                    }
                }
                if (programs.isNotEmpty()) {
                    add(SearchItem2.Header("\u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u062d\u0628\u0648\u0628"))
                    add(SearchItem2.ProgramList(programs))
                }
            }
        }
}
