/*
 * Declares how to get a page's editorial content flow by name and page type.
 */
package app.editorial.usecase

import app.editorial.PageType
import app.component.EditorialContent
import kotlinx.coroutines.flow.Flow

interface PageFlowSource {
    fun getPageFlow(page: String, pageType: PageType): Flow<Result<EditorialContent>>
}
