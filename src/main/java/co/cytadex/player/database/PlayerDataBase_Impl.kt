package co.cytadex.player.database

import b4.b_2
import continuewatch.ContinueWatchDao
import editorial.model.BannerTypeEnumProvider
import player.database.schema.PlayerDatabaseOpenDelegate
import x3.h_2
import x3.t_2
import kotlin.reflect.KClass

class PlayerDataBase_Impl : PlayerDataBase() {
  /**
   * Created on the first continueWatchDao call and reused afterwards; lazy synchronizes by
   * default, so concurrent first calls share one instance.
   */
  private val continueWatchDaoLazy: Lazy<ContinueWatchDao> = lazy(BannerTypeEnumProvider(this)
    )

  /**
   * Always returns an empty list, whatever specs are passed.
   */
  override fun a(autoMigrationSpecs: LinkedHashMap<KClass<out b_2>, b_2>): List<Nothing> {
    return ArrayList()
  }

  override fun b(): h_2 {
    var _houseDelegate: MutableMap<String, Any> = LinkedHashMap()
     var _wrapperDelegate: MutableMap<String, MutableMap<String, Any>> = LinkedHashMap()
    // "ContinueWatch" is the only name passed, and both maps start empty.
    return h_2(this, _houseDelegate, _wrapperDelegate, "ContinueWatch")
  }

  override fun c(): t_2 {
    val _openCallback: t_2 = PlayerDatabaseOpenDelegate(this)
    return _openCallback
  }

  override fun e(): Set<KClass<out b_2>> {
    return LinkedHashSet()
  }

  // The DAO needs no type converters, so it maps to an empty list.
  override fun f(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    var _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(ContinueWatchDao::class, emptyList())
    return _typeConvertersMap
  }

  override fun continueWatchDao(): ContinueWatchDao {
    return continueWatchDaoLazy.value
  }
}
