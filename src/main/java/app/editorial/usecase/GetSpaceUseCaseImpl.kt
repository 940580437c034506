/*
 * Loads a named space through the settings repository and turns the response into an
 * EditorialContent result. It exposes that result as a flow that emits it first and then hands a
 * page-type specific item source, along with the same result, to PageMapper.emitPage.
 * fetchSpaceResult chooses among a failure, a logic-only page without components or pages, and a
 * full page built from rows by PageMapper. getPagedFlow takes kids items for the KIDS page type,
 * using the caller's age or else a configured limit, and home items for every other type.
 */
package app.editorial.usecase

import app.config2.AppConfig
import app.calendar.PersianDateFormatter
import app.component.EditorialContent
import editorial.model.SpacePageDTO
import app.coroutines.CoroutineDispatcherHolder
import datasource.SettingsSource
import app.editorial.PageType
import app.errors.AppException
import app.feed.mapper.PageMapper
import app.feed.mapper.SpaceMenuMapper
import app.items.ItemProducer
import app.items.ItemSource
import app.network.model.BaseResponse
import app.settings.SettingsRepository
import app.space.model.SpaceByName
import app.space.model.SpaceByNameResponse
import app.util2.flowOnScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSpaceUseCaseImpl(
    private val remoteSource: SettingsRepository,
    private val homeFlow: ItemProducer,
    private val kidsFlow: ItemSource,
    private val settings: PersianDateFormatter,
    private val scope: CoroutineDispatcherHolder,
    private val remoteConfig: SettingsSource
) : PagedFlowSource {

    /**
     * Every branch inside onSuccess and onFailure returns from this function directly, which works
     * because those lambdas are inlined.
     */
    private suspend fun fetchSpaceResult(
        space: String,
    ) : Result<EditorialContent> {
        val result: Result<BaseResponse<SpaceByNameResponse>> = remoteSource.fetchSpace(space = space)
        result.onSuccess { response ->
            when (val spaceByName: SpaceByNameResponse? = response.body) {
                // A missing body, a missing spaceByName and an empty non-null rows list without a
                // logic id all fail with the same message, so callers can't tell them apart by
                // message.
                null -> return Result.failure(Throwable("Rows or spaceByName is null"))
                else -> {
                    if (spaceByName.spaceByName == null) {
                        return Result.failure(Throwable("Rows or spaceByName is null"))
                    }

                    val rows = spaceByName.spaceByName?.rows
                    val spaceMenus = spaceByName.spaceByName?.spaceMenus
                    // A space without rows but with a logic id is returned as a logic-only page
                    if ((spaceByName.spaceByName?.rows.isNullOrEmpty() &&
                                spaceByName.spaceByName?.logicId.isNullOrEmpty().not())
                    ) {
                        // Taken when rows are null or empty and logicId is non-empty: pages,
                        // components and spaceMenus stay null, and the menus are mapped only into
                        // allSpaceMenus.
                        return Result.success(
                            EditorialContent(
                                nameFa = spaceByName.spaceByName?.nameFa,
                                nameEn = spaceByName.spaceByName?.nameEn,
                                pages = null,
                                components = null,
                                spaceMenus = null,
                                allSpaceMenus = spaceMenus?.let { SpaceMenuMapper.mapSpaceMenus(it) },
                                logicId = spaceByName.spaceByName?.logicId,
                                logicSectionTitle = spaceByName.spaceByName?.logicSectionTitle
                            )
                        )
                    } else if (rows != null && rows.isEmpty()) {
                        // Reached when rows is a non-null empty list and logicId is null or empty.
                        return Result.failure(Throwable("Rows or spaceByName is null"))
                    } else {
                        // Null rows with no logic id fall through to here and yield an empty
                        // component list rather than a failure; settings is the date formatter
                        // given to buildSections.
                        val components =
                            rows?.let { PageMapper.buildSections(it, settings) } ?: emptyList()

                        val pages = if (spaceByName.spaceByName?.pages.isNullOrEmpty()) {
                            emptyList<SpacePageDTO>()

                        } else {
                            // For the kids space, a default SpacePageDTO is placed before the
                            // server pages, e.g. pages [A, B] become [blank, A, B]; other spaces
                            // keep the server list. A space with no pages gets an empty list
                            // whatever its name.
                            when (space) {
                                // The kids space gets an extra leading page
                                "kids" -> ArrayList<SpacePageDTO>().apply {
                                    add(SpacePageDTO())
                                    spaceByName.spaceByName?.pages?.forEach {
                                        add(it)
                                    }
                                }

                                else -> spaceByName.spaceByName?.pages
                            }
                        }
                        // A new SpaceByName is built so that the adjusted pages list, not the
                        // server one, reaches toPageModel; the other fields are copied unchanged.
                        val mainSpaceByName = SpaceByName(
                            spaceId = spaceByName.spaceByName?.spaceId,
                            isEnable = spaceByName.spaceByName?.isEnable,
                            nameEn = spaceByName.spaceByName?.nameEn,
                            nameFa = spaceByName.spaceByName?.nameFa,
                            order = spaceByName.spaceByName?.order,
                            pages = pages,
                            rows = rows,
                            spaceMenus = spaceMenus,
                            tag = spaceByName.spaceByName?.tag,
                            logicId = spaceByName.spaceByName?.logicId,
                            logicSectionTitle = spaceByName.spaceByName?.logicSectionTitle
                        )
                        // toPageModel produces the final Result, including any failure it reports.
                        return PageMapper.toPageModel(
                            rawSpaceByName = mainSpaceByName,
                            spaceMenus = spaceMenus,
                            components = components
                        )
                    }
                }
            }
        }.onFailure {
            // Failures that are already AppException pass through; any other throwable is wrapped
            // in an AppException that keeps only its message text.
            return if (it is AppException) {
                Result.failure(it)
            } else {
                Result.failure(
                    AppException(
                        message = it.message.orEmpty(),
                    )
                )
            }
        }
        return Result.failure(Throwable("Rows or spaceByName is null"))
    }

    /**
     * The flow is cold, so each collection repeats the space fetch and the settings read.
     */
    override fun getPagedFlow(space: String, pageType: PageType, kidsAge: Int?) : Flow<Result<EditorialContent>> {
        val flow = flow {
            val result = fetchSpaceResult(space)
            // Emitting before the items are obtained means collectors receive the space result
            // first, even when it is a failure.
            this.emit(result)
            // Read on every collection regardless of page type, but used only as the fallback when
            // kidsAge is null.
            val age: Int = remoteConfig.fetchIntSetting(AppConfig.kidsAgeLimit)
            val items = when (pageType) {
                PageType.KIDS -> {
                    // A supplied kidsAge such as 5 is used as is; a null kidsAge falls back to the
                    // configured limit.
                    kidsFlow.itemsFor(kidsAge ?: age)
                }
                else -> homeFlow.invoke()
            }
            // The same result that was just emitted is passed along, so the page built from the
            // items is tied to that space fetch.
            PageMapper.emitPage(
                flowCollector = this,
                itemsFlow = items,
                spaceResult = result
            )
        }
        val result = flow.flowOnScope(scope)
        return result
    }
}
