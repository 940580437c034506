package api

/**
 * The remote source DataSourceRepository is built over. No caller in the app reads it yet.
 */
interface DataSourceApi
