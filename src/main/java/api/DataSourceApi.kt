package api

/**
 * The remote API behind DataSourceRepository. No call is made through it yet.
 */
interface DataSourceApi
