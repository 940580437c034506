/*
 * Pages through one logic list's contents: each page request is forwarded to the editorial remote
 * source, and items are counted and extracted from the response body. Page size is fixed at
 * construction from the layout type ordinal.
 */
package app.logic.paging

import app.network.model.BaseResponse
import editorial.EditorialRemoteSource
import editorial.model.LogicResponse
import editorial.model.VodContentDto
import pagination.BasePagingSource
import pagination.FlowKoinComponent
import pagination.PaginationSizeProvider

/**
 * PagingSource for logic contents
 */
internal class LogicPagingSource(
    private val logicId: String,
    private val remoteSource: EditorialRemoteSource
) : BasePagingSource<BaseResponse<LogicResponse>>(
    // page size depends on the current layout type
    pageSize = when (FlowKoinComponent.layoutType.ordinal) {
        /**
         * Ordinals 0 to 2 choose compact, medium or expanded size; any other ordinal throws.
         */
        0 -> PaginationSizeProvider.Compact.pageSize
        1 -> PaginationSizeProvider.Medium.pageSize
        2 -> PaginationSizeProvider.Expanded.pageSize
        else -> throw NoWhenBranchMatchedException()
    }
) {

    override suspend fun fetchPagingData(page: Int, size: Int): Result<BaseResponse<LogicResponse>> {
        return remoteSource.logicList(
            logicId = logicId,
            page = page,
            size = size
        )
    }

    override fun countItems(data: BaseResponse<LogicResponse>): Int {
        // A missing body or contents list counts as zero items.
        return data.body?.contents?.size ?: 0
    }

    override fun extractItems(data: BaseResponse<LogicResponse>): List<VodContentDto> {
        return data.body?.contents ?: emptyList()
    }
}
