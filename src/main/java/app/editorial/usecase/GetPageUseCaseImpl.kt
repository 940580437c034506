/*
 * Produces a content flow for an editorial page named by a path. The page is fetched and emitted
 * first. A kids age limit is then read from remote settings. For KIDS pages, configSource items
 * for that age supply further spaces; for other types, the item producer does. PageMapper merges
 * those spaces with the first result. getEditorialResult turns repository failures into
 * JalvatecException and returns a logic-only page when rows are missing but a logic id exists.
 * Otherwise it wraps the page's sections and a single SpacePage in EditorialContent. The flow runs
 * on the injected dispatcher.
 */
package app.editorial.usecase

import app.calendar.PersianDateFormatter
import app.component.EditorialContent
import app.component.SpacePage
import app.config2.AppConfig
import app.editorial.PageType
import app.feed.mapper.PageMapper
import app.items.ItemProducer
import app.items.ItemSource
import app.repository.SettingsRepository
import jalvatec.errors.JalvatecException
import datasource.SettingsSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetPageUseCaseImpl(
    private val repository: SettingsRepository,
    private val spaceProvider: ItemProducer,
    private val configSource: ItemSource,
    private val mapper: PersianDateFormatter,
    private val dispatcher: CoroutineDispatcher,
    private val remoteConfig: SettingsSource
) : PageFlowSource {
    override fun getPageFlow(page: String, pageType: PageType): Flow<Result<EditorialContent>> = flow {
        val editorialResult = getEditorialResult(page)
        emit(editorialResult)
        // The age setting is read for every page type, but only KIDS uses it.
        val age = remoteConfig.fetchIntSetting(AppConfig.kidsAgeLimit)
        val newSpaces = if (pageType == PageType.KIDS) configSource.itemsFor(age) else spaceProvider()
        PageMapper.emitPage(this, newSpaces, editorialResult)
    }.flowOn(dispatcher)

    suspend fun getEditorialResult(page: String): Result<EditorialContent> {
        // Every slash is removed, not just leading or trailing ones; for example "/kids/home/"
        // becomes "kidshome".
        val cleanPage = page.replace("/", "")
        val result = repository.getEditorialPageAsPageResponse(cleanPage)

        if (result.isFailure) {
            val error = result.exceptionOrNull()
            return if (error is JalvatecException) {
                Result.failure(error)
            } else {
                // Errors that are not JalvatecException are wrapped with code 0 and an empty
                // message when none is present.
                Result.failure(JalvatecException(error?.message ?: "", 0))
            }
        }

        // This line is reached only on success, because each failure has already returned.
        val apiResponse = result.getOrNull()!!
        val pageByName = apiResponse.body?.pageByName
        val rows = pageByName?.rows

        if (rows.isNullOrEmpty()) {
            val logicId = pageByName?.logicId
            // With no rows and a non-empty logicId, this is a logic page, and every list field,
            // including allSpaceMenus, stays null.
            if (pageByName != null && !logicId.isNullOrEmpty()) {
                return Result.success(
                    EditorialContent(
                        nameFa = pageByName.namePersian,
                        nameEn = pageByName.nameEnglish,
                        pages = null,
                        components = null,
                        spaceMenus = null, 
                        allSpaceMenus = null,
                        logicId = pageByName.logicId,
                        logicSectionTitle = pageByName.logicSectionTitle
                    )
                )
            }
        }

        // A present but empty rows list without a logicId fails here. A null rows list passes
        // through and continues with null components.
        if (rows != null && rows.isEmpty()) {
            return Result.failure(Throwable("Rows is null"))
        }

        // At this point rows is either null or non-empty, so null rows give null components
        // instead of a failure.
        val componentWidgets =
            if (rows.isNullOrEmpty()) null else PageMapper.buildSections(rows, mapper)

        // A missing pageByName fails with the same message as empty rows; otherwise the result
        // holds one SpacePage built from the page id and both names.
        return pageByName?.let {
            Result.success(
                EditorialContent(
                    nameFa = it.namePersian,
                    nameEn = it.nameEnglish,
                    pages = listOf(
                        SpacePage(it.pageId, it.nameEnglish, it.namePersian)
                    ),
                    components = componentWidgets,
                    spaceMenus = null,
                    allSpaceMenus = null,
                    logicId = it.logicId,
                    logicSectionTitle = it.logicSectionTitle
                )
            )
        } ?: Result.failure(Throwable("Rows is null"))
    }
}
