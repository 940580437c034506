package db.sqlite

import sqlite.SqliteConfig
import sqlite.SqliteOpenHelperFactory

/**
 * Holds either a [SqliteConfig] or an [h4.b_2] open helper.
 *
 * [a] opens a connection on the open helper's database, so it needs the open helper form.
 */
actual class SqliteOpenHelperAdapter : SqliteOpenHelperFactory, g4.c_2 {
    @JvmField
    val delegate: Any

    actual constructor(config: SqliteConfig) {
        delegate = config
    }

    actual constructor(openHelper: h4.b_2) {
        delegate = openHelper
    }

    override fun a(fileName: String): g4.b_2 {
        // An instance built from a SqliteConfig throws ClassCastException at this cast.
        return a4.a_2((delegate as h4.b_2).k0())
    }
}
