/*
 * Implements OpenHelper and OpenHelperWrapper with no working body: writableDelegate returns null,
 * and every other member, close and databaseName included, throws NullPointerException when
 * called.
 */
package db

import database.OpenHelper
import database.SqlDatabase
import delegation.OpenHelperWrapper

internal class DatabaseStub : OpenHelper, OpenHelperWrapper {
    override val writableDelegate: OpenHelper?
        get() = null

    override fun close() {
        throw NullPointerException()
    }

    override val databaseName: String?
        get() = throw NullPointerException()

    override fun openConnection(): SqlDatabase {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}
