/*
 * Implements SessionContract with no body, exposing a SearchRepository as session.
 */
package app.binding

import app.contract.SessionContract
import app.search.repository.SearchRepository

class SessionBinding(
    val session: SearchRepository
) : SessionContract
