/*
 * Room database implementation that wires the schema pieces together: createAutoMigrations returns
 * the hand-written version steps, the invalidation tracker watches ProductMostSearched and
 * ContinueWatch, and SchemaCallback serves as the open delegate. The type-converter metadata
 * registers the two repository interfaces with no converters, and no auto-migration spec classes
 * are required.
 */
package com.jalvatec.kmp.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import repository.ContinueWatchRepository
import app.product.data.ProductRepository
import app.product.data.ProductRepositoryImpl
import app.room.schema.ContinueWatchMigration
import schema.ContinueWatchRepositoryImpl
import app.room.schema.SchemaCallback

class TWDataBase_Impl : TWDataBase() {

    /**
     * Both the product and the continue-watch repositories are passed as lambdas.
     */
    init {
        lazy { ProductRepositoryImpl(this) }
        lazy { ContinueWatchRepositoryImpl(this) }
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // Each call builds a new list of fresh migration instances and ignores the
        // autoMigrationSpecs map; Room chooses steps by their start and end versions.
        return mutableListOf(
            Migration1To2(),
            Migration2To3(),
            Migration3To4(),
            ContinueWatchMigration(),
            Migration5To6()
        )
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // Both maps are empty, so no table has a shadow table and no view depends on these tables.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "ProductMostSearched", "ContinueWatch")
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return SchemaCallback(this@TWDataBase_Impl)
    }

    /**
     * An empty set leaves every schema change to the manual list in createAutoMigrations.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecs
    }

    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Both repositories share the same emptyList() converter list.
        _typeConvertersMap[ProductRepository::class] = emptyList()
        _typeConvertersMap[ContinueWatchRepository::class] = emptyList()
        return _typeConvertersMap
    }
}
