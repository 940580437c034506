package app.di2

import db.sqlite.SqliteOpenHelperAdapter
import sqlite.SqliteConfig

/**
 * The module is built once, when the object is first accessed, by applying ModuleDeclaration(0) to
 * a fresh at.a_2.
 */
object KoinModules {
    val module: at.a_2

    init {
        val declaration = ModuleDeclaration(0)
        val created = at.a_2(0)
        declaration.invoke(created)
        module = created
    }

    /**
     * Creates a new adapter on each call from the scope's SqliteConfig.
     */
    class IiAdapterFactory : (gt.a_2, ct.a_2) -> Any? {
        override fun invoke(scope: gt.a_2, p2: ct.a_2): Any? {
            val sqliteConfig = scope.a<SqliteConfig>(SqliteConfig::class, null, null)
            return SqliteOpenHelperAdapter(sqliteConfig)
        }
    }

}
