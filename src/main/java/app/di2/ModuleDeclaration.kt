package app.di2

import db.sqlite.SqliteOpenHelperAdapter
import org.koin.core.module.Module

/**
 * The definitions KoinModules puts on its module. Kind 0 registers the SQLite adapter factory; no
 * other kind is used.
 */
class ModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        if (kind == 0) {
            module.factory<SqliteOpenHelperAdapter> { params ->
                KoinModules.IiAdapterFactory().invoke(this, params) as SqliteOpenHelperAdapter
            }
        }
    }
}
