package app.sqlite

/**
 * AutoCloseable, so a connection can be released with use.
 */
interface SqliteConnection: AutoCloseable {
    /**
     * Prepares a new SQL statement for execution.
     */
    fun prepare(sql: String): SqliteStatement
}
