package app.data.source

/**
 * The data source DataSourceRepository provides. No caller in the app reads it yet.
 */
interface DataSource
