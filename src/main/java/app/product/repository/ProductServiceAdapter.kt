/*
 * Presents a privately held ContentServiceClient under the SearchRemoteSource interface.
 */
package app.product.repository

import app.content.remote.ContentServiceClient
import app.search.repository.SearchRemoteSource

class ProductServiceAdapter(
    private val service: ContentServiceClient
) : SearchRemoteSource {

}
