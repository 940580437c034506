/*
 * Builds a flow of home page content from the settings repository and the item producer. fetchHome
 * gets the home space and emits it first. The producer is then called for more spaces, and
 * PageMapper emits a page that combines them with that first result. fetchHome turns any failure
 * into a JalvatecException. It returns a logic-only result when the space has a logic id but no
 * rows, maps rows into sections otherwise, and fails when neither case holds. All of this runs on
 * the injected dispatcher.
 */
package app.editorial.usecase

import app.calendar.PersianDateFormatter
import app.component.EditorialContent
import app.feed.mapper.PageMapper
import app.feed.mapper.SpaceMenuMapper
import app.items.ItemProducer
import app.repository.SettingsRepository
import jalvatec.errors.JalvatecException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetHomeUseCaseImpl(
    private val repository: SettingsRepository,
    private val spaceProvider: ItemProducer,
    private val mapper: PersianDateFormatter,
    private val dispatcher: CoroutineDispatcher
) : SpaceFlowProvider {
    override fun invoke(): Flow<Result<EditorialContent>> = flow {
        // The repository result is emitted before spaceProvider is called, so collectors receive
        // the home content first even if the later step fails.
        val editorialResult = fetchHome()
        emit(editorialResult)
        val newSpaces = spaceProvider()
        PageMapper.emitPage(this, newSpaces, editorialResult)
    }.flowOn(dispatcher)

    private suspend fun fetchHome(): Result<EditorialContent> {
        val result = repository.getHomeAsPageResponse()

        if (result.isFailure) {
            val error = result.exceptionOrNull()
            return if (error is JalvatecException) {
                Result.failure(error)
            } else {
                // Errors that are not JalvatecException are wrapped with code 0. A null message
                // becomes an empty string.
                Result.failure(JalvatecException(error?.message ?: "", 0))
            }
        }

        // This line is reached only on success, since every failure returns above.
        val response = result.getOrNull()!!
        val body = response.body
        val spaceByName = body?.spaceByName
        val rows = spaceByName?.rows
        // An absent components list becomes empty, so SpaceMenuMapper always gets a list in the
        // logic branch.
        val components = spaceByName?.components.orEmpty()

        // 1. Logic Page Handling
        if (rows.isNullOrEmpty()) {
            val logicId = spaceByName?.logicId
            // With no rows and a non-empty logicId, only allSpaceMenus is filled; pages,
            // components and spaceMenus stay null.
            if (spaceByName != null && !logicId.isNullOrEmpty()) {
                return Result.success(
                    EditorialContent(
                        nameFa = spaceByName.nameFa,
                        nameEn = spaceByName.nameEn,
                        pages = null,
                        components = null,
                        spaceMenus = null,
                        allSpaceMenus = SpaceMenuMapper.toSpaceMenus(components),
                        logicId = logicId,
                        logicSectionTitle = spaceByName.logicSectionTitle
                    )
                )
            }
        }

        // 2. Rows Mapping Handling
        return if (spaceByName != null && !rows.isNullOrEmpty()) {
            // Only a non-null space with at least one row gets here, and toPageModel receives the
            // space's own components rather than the emptied default.
            val componentWidgets = PageMapper.buildSections(rows, mapper)
            PageMapper.toPageModel(spaceByName, spaceByName.components, componentWidgets)
        } else {
            // Example: rows is empty and logicId is null or empty, so the first block is skipped
            // and the call fails here.
            Result.failure(Throwable("Rows or spaceByName is null"))
        }
    }
}
