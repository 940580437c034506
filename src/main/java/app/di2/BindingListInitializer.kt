/*
 * The value of kind picks the action: 0 adds SqliteOpenHelperFactory to a bean definition's
 * secondary types, and any other value only type-checks the argument.
 */
package app.di2

import sqlite.SqliteOpenHelperFactory
import org.koin.core.definition.BeanDefinition

class BindingListInitializer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val factoryDef = p1 as BeanDefinition<*>
                // Appending rather than replacing keeps any secondary types the definition already
                // had.
                factoryDef.secondaryTypes = factoryDef.secondaryTypes + SqliteOpenHelperFactory::class
                return Unit
            }
            else -> {
                // Only the cast runs; an argument of another type, null included, makes it throw.
                p1 as xq.h_2
                return Unit
            }
        }
    }
}
