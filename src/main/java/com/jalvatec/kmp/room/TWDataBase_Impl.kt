package com.jalvatec.kmp.room

import an.j_2
import bn.y_2
import kotlin.reflect.KClass
import repository.ContinueWatchRepository
import app.product.data.ProductRepository
import app.product.data.ProductRepositoryImpl
import app.room.schema.ContinueWatchMigration
import schema.ContinueWatchRepositoryImpl
import app.room.schema.SchemaCallback
import x3.h_2
import x3.t_2

class TWDataBase_Impl : TWDataBase() {

    /**
     * The product repository is passed as a lambda, the continue-watch one as an instance.
     */
    init {
        j_2.e { ProductRepositoryImpl(this) }
        j_2.e(ContinueWatchRepositoryImpl(this))
    }

    /**
     * Kept in ascending version order; autoMigrationSpecs plays no part in the result.
     */
    override fun a(autoMigrationSpecs: LinkedHashMap<KClass<out b4.b_2>, b4.b_2>): List<b4.c_2> {
        return mutableListOf(
            Migration1To2(),
            Migration2To3(),
            Migration3To4(),
            ContinueWatchMigration(),
            Migration5To6()
        )
    }

    override fun b(): h_2 {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // These table names must match the tables the migrations rebuild.
        return h_2(this, shadowTablesMap, viewTables, "ProductMostSearched", "ContinueWatch")
    }

    override fun c(): t_2 {
        return SchemaCallback(this@TWDataBase_Impl)
    }

    /**
     * An empty set leaves every schema change to the manual list in a.
     */
    override fun e(): Set<KClass<out b4.b_2>> {
        val _autoMigrationSpecs: MutableSet<KClass<out b4.b_2>> = mutableSetOf()
        return _autoMigrationSpecs
    }

    override fun f(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Both repositories share the same y_2.a converter list.
        _typeConvertersMap[ProductRepository::class] = y_2.a
        _typeConvertersMap[ContinueWatchRepository::class] = y_2.a
        return _typeConvertersMap
    }
}
