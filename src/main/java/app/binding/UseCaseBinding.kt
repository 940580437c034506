/*
 * Implements UseCaseContract with no body, exposing a SearchRepository as useCase.
 */
package app.binding

import app.contract.UseCaseContract
import app.search.repository.SearchRepository

class UseCaseBinding(
    val useCase: SearchRepository
) : UseCaseContract
