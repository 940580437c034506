package continuewatch

import androidx.room.Dao

/**
 * Access to the player database's ContinueWatch table (alias, duration, expireTime). No caller in
 * the app queries it yet, so it declares no queries.
 */
@Dao
interface ContinueWatchDao
