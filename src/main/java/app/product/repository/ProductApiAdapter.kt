/*
 * Presents a privately held ContentService under the SearchDataSource interface.
 */
package app.product.repository

import app.content.remote.ContentService
import app.search.repository.SearchDataSource

class ProductApiAdapter(
    private val service: ContentService
) : SearchDataSource {

}
