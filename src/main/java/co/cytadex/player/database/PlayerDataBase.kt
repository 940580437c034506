package co.cytadex.player.database

import continuewatch.ContinueWatchDao
import androidx.room.RoomDatabase

/**
 * PlayerDataBase_Impl subclasses this and creates the DAO lazily on first use.
 */
abstract class PlayerDataBase : RoomDatabase() {
    abstract fun continueWatchDao(): ContinueWatchDao
}
