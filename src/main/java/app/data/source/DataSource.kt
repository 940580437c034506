package app.data.source

/**
 * The data source contract DataSourceRepository implements. It declares no members yet.
 */
interface DataSource
