package co.cytadex.player.database

import continuewatch.ContinueWatchDao
import x3.r_2

/**
 * PlayerDataBase_Impl subclasses this and creates the DAO lazily on first use.
 */
abstract class PlayerDataBase : r_2() {
    abstract fun continueWatchDao(): ContinueWatchDao
}
