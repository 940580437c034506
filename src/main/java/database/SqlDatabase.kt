package database

import android.database.Cursor
import a4.`e_2$a_2$a`
import i4.k_2
import java.io.Closeable

/**
 *  Interface representing a database wrapper.
 *  Provides abstractions for executing queries, managing transactions,
 *  and compiling raw SQL statements.
 */
interface SqlDatabase: Closeable {
    /**
     * Extends Closeable, so a wrapper can be released with use { }, which closes it even when the
     * block throws.
     */
    fun compileStatement(query: String): k_2
    fun inTransaction(): Boolean
    fun beginTransaction()
    fun endTransaction()
    fun setTransactionSuccessful()
    fun isOpen(): Boolean
    fun discard()
    fun flush()
    fun query(query: `e_2$a_2$a`): Cursor
}
