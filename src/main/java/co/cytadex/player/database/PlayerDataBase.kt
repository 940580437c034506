package co.cytadex.player.database

import continuewatch.ContinueWatchDao
import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * PlayerDataBase_Impl subclasses this and creates the DAO lazily on first use.
 */
abstract class PlayerDataBase : RoomDatabase() {
    abstract fun continueWatchDao(): ContinueWatchDao

    companion object {
        /** Opens the player's database file (the name PlayerDatabaseProvider builds it under). */
        fun getInstance(context: Context): PlayerDataBase =
            Room.databaseBuilder(context, PlayerDataBase::class.java, "TW_PlayerDatabase").build()
    }
}
