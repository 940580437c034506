/*
 * Declares a page content flow that also takes an optional number of days.
 */
package app.editorial.usecase

import app.editorial.PageType
import app.component.EditorialContent
import kotlinx.coroutines.flow.Flow

interface PagedFlowSource {
    fun getPagedFlow(page: String, pageType: PageType, days: Int?): Flow<Result<EditorialContent>>
}
