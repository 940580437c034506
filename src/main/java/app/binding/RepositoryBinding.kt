/*
 * Implements RepositoryContract with no body, exposing a SearchRepository as repository.
 */
package app.binding

import app.contract.RepositoryContract
import app.search.repository.SearchRepository

class RepositoryBinding(
    val repository: SearchRepository
) : RepositoryContract
