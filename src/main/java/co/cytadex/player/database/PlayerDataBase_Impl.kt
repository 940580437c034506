package co.cytadex.player.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import continuewatch.ContinueWatchDao
import continuewatch.ContinueWatchDao_Impl
import player.database.schema.PlayerDatabaseOpenDelegate
import kotlin.reflect.KClass

class PlayerDataBase_Impl : PlayerDataBase() {
  /**
   * Created on the first continueWatchDao call and reused afterwards; lazy synchronizes by
   * default, so concurrent first calls share one instance.
   */
  private val continueWatchDaoLazy: Lazy<ContinueWatchDao> = lazy { ContinueWatchDao_Impl(this)
    }

  /**
   * Always returns an empty list, whatever specs are passed.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Nothing> {
    return ArrayList()
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    var _houseDelegate: MutableMap<String, String> = LinkedHashMap()
     var _wrapperDelegate: MutableMap<String, Set<String>> = LinkedHashMap()
    // "ContinueWatch" is the only name passed, and both maps start empty.
    return InvalidationTracker(this, _houseDelegate, _wrapperDelegate, "ContinueWatch")
  }

  /**
   * Empties the ContinueWatch table (the database has no foreign keys).
   */
  override fun clearAllTables() {
    super.performClear(false, "ContinueWatch")
  }

  override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val _openCallback: RoomOpenDelegateMarker = PlayerDatabaseOpenDelegate(this)
    return _openCallback
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return LinkedHashSet()
  }

  // The DAO needs no type converters, so it maps to an empty list.
  override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    var _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(ContinueWatchDao::class, emptyList())
    return _typeConvertersMap
  }

  override fun continueWatchDao(): ContinueWatchDao {
    return continueWatchDaoLazy.value
  }
}
