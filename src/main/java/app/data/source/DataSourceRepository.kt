/*
 * Implements DataSource, holding a DataSourceApi as a public property.
 */
package app.data.source

import api.DataSourceApi

class DataSourceRepository(
    val dataSource : DataSourceApi):DataSource {
}
