package database

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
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
    fun compileStatement(query: String): SupportSQLiteStatement
    fun inTransaction(): Boolean
    fun beginTransaction()
    fun endTransaction()
    fun setTransactionSuccessful()
    fun isOpen(): Boolean
    fun discard()
    fun flush()
    fun query(query: SupportSQLiteQuery): Cursor
}
