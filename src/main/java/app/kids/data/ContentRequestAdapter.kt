/*
 * Wraps a ContentDataSource, held in dataSource, as a ContentRepository.
 */
package app.kids.data

import app.kids.datasource.ContentDataSource

class ContentRequestAdapter(val dataSource: ContentDataSource) : ContentRepository
