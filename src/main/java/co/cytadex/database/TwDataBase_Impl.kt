/*
 * Supplies the Room setup for TwDataBase. It builds the open delegate through
 * RoomOpenHelperFactory and an invalidation tracker over the Downloads and Product tables. It
 * reports no auto migrations and no type converters for DownloadDao and ProductDao. The two DAO
 * implementations are built lazily on first access and then reused.
 */
package co.cytadex.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import torvoria.DownloadDao
import torvoria.ProductDao
import s4.RoomOpenHelperFactory

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class TwDataBase_Impl : TwDataBase() {

    /**
     * Built once, on first access, and handed this database; lazy keeps the build out of the
     * database constructor.
     */
    private val _urlDao by lazy {
        UrlDao_Impl(this)
    }

    private val _dm by lazy {
        ProductDao_Impl()
    }

    public override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return RoomOpenHelperFactory(this)
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()

        // Changes to the Downloads and Product tables are what observers can be told about; both
        // maps stay empty, so no shadow tables or views are tracked.
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "Downloads",
            "Product"
        )
    }

    /** No auto migrations are defined. */
    public override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList<Migration>()
    }

    public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        // Stays empty because no auto-migration spec classes are needed.
        val _koResult: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _koResult
    }

    /** Type converters required by each DAO; none of them needs any. */
    public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
        val _koResult: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _koResult.put(DownloadDao::class, emptyList())
        _koResult.put(ProductDao::class, emptyList())
        return _koResult
    }
}
