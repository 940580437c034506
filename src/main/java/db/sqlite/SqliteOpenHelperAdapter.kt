package db.sqlite

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.db.SupportSQLiteOpenHelper
import sqlite.SqliteConfig
import sqlite.SqliteOpenHelperFactory

/**
 * Holds either a [SqliteConfig] or an [SupportSQLiteOpenHelper] open helper.
 *
 * [open] opens a connection on the open helper's database, so it needs the open helper form.
 */
class SqliteOpenHelperAdapter : SqliteOpenHelperFactory, SQLiteDriver {
    @JvmField
    val delegate: Any

    constructor(config: SqliteConfig) {
        delegate = config
    }

    constructor(openHelper: SupportSQLiteOpenHelper) {
        delegate = openHelper
    }

    override fun open(fileName: String): SQLiteConnection {
        // An instance built from a SqliteConfig throws ClassCastException at this cast.
        return SupportSQLiteConnection((delegate as SupportSQLiteOpenHelper).writableDatabase)
    }
}
