/*
 * Binds typed values to positional statement parameters and is closed after use.
 */
package database

import java.io.Closeable

interface SqlStatement: Closeable {
    fun bindNull(index: Int)
    fun bindDouble(index: Int, value: Double)
    fun bindBlob(index: Int, value: ByteArray)
    fun bindLong(index: Int, value: Long)
    fun bindString(index: Int, value: String)
}
