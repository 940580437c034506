package app.sqlite

/**
 * Statements from prepare are AutoCloseable; SqliteUtil.execute closes each one with use right
 * after a single step.
 */
interface SqliteStatement: AutoCloseable {
    /**
     * Executes the next step of this statement.
     */
    fun step(): Boolean

    fun moveToNext(): Boolean

    /**
     * Count of columns of this statement.
     */
    val columnCount: Int

    /**
     * Returns the name of the column at [index].
     */
    fun getColumnName(index: Int): String

    /**
     * Returns the long value of the column at [index].
     */
    fun getLong(index: Int): Long

    /**
     * Returns whether the value of the column at [index] is null.
     */
    fun isNull(index: Int): Boolean

    /**
     * Binds a long [value] to the parameter at [index].
     */
    fun bindLong(index: Int, value: Long)

    /**
     * Resets the statement.
     */
    fun reset()

    /**
     * Returns the text value of the column at [index].
     */
    fun getText(index: Int): String
}
