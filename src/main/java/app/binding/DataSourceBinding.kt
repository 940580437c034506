/*
 * Implements DataSourceContract with no body, exposing a SearchRepository as dataSource.
 */
package app.binding

import app.contract.DataSourceContract
import app.search.repository.SearchRepository

class DataSourceBinding(
    val dataSource: SearchRepository
) : DataSourceContract
