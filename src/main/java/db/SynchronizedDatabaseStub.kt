/*
 * Has the same OpenHelper and OpenHelperWrapper shape with a synchronized close, but its init
 * block throws NullPointerException, so constructing an instance fails before any member can run.
 */
package db

import database.OpenHelper
import database.SqlDatabase
import delegation.OpenHelperWrapper

internal class SynchronizedDatabaseStub : OpenHelper, OpenHelperWrapper {
    override val writableDelegate: OpenHelper?
        get() = null

    @Synchronized
    override fun close() {
        throw NullPointerException()
    }

    override val databaseName: String?
        get() = throw NullPointerException()

    override fun openConnection(): SqlDatabase {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) { throw NullPointerException() }

    init {
        throw NullPointerException()
    }
}
