package continuewatch

import androidx.room.RoomDatabase

/**
 * The DAO implementation the database hands out (Room's generated-class name); it runs its
 * statements on the database it belongs to.
 */
class ContinueWatchDao_Impl(private val database: RoomDatabase) : ContinueWatchDao
