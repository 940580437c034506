/*
 * Wraps a SearchRepository data source as an xSearchRepository, adding no members.
 */
package app.search.usecase

import app.search.data.SearchRepository

class SearchRepositoryImpl(
    private val dataSource: SearchRepository
): xSearchRepository {
}
