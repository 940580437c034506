package app.di2

import db.sqlite.SqliteOpenHelperAdapter
import sqlite.SqliteConfig
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The module is built once, when the object is first accessed, by applying ModuleDeclaration(0) to
 * a fresh Module.
 */
object KoinModules {
    val module: Module

    init {
        val declaration = ModuleDeclaration(0)
        val created = Module()
        declaration.invoke(created)
        module = created
    }

    /**
     * Creates a new adapter on each call from the scope's SqliteConfig.
     */
    class IiAdapterFactory : (Scope, ParametersHolder) -> Any? {
        override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
            val sqliteConfig = scope.get<SqliteConfig>(SqliteConfig::class, null, null)
            return SqliteOpenHelperAdapter(sqliteConfig)
        }
    }

}
