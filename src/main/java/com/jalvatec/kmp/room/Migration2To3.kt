/*
 * Upgrades schema version 2 to 3 by rebuilding ContinueWatch with the same create-copy-drop-rename
 * sequence, adding many new columns and two indexes.
 */
package com.jalvatec.kmp.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration2To3 : Migration(2, 3) {
    val callback = TWDataBase.Callback()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ContinueWatch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motherContentId` TEXT, `contentId` TEXT NOT NULL, `title` TEXT, `duration` INTEGER, `position` INTEGER, `lastTitrationStart` INTEGER, `expireTime` INTEGER NOT NULL, `currentSeason` INTEGER, `currentEpisode` INTEGER, `nextSeason` INTEGER, `nextEpisode` INTEGER, `nextEpisodePoster` TEXT, `nextEpisodeContentId` TEXT, `currentReadableDuration` TEXT, `nextEpisodeReadableDuration` TEXT, `poster` TEXT, `type` TEXT, `createdAt` INTEGER)")
        // Only four columns carry over, so every new column, such as title or position, is NULL in
        // migrated rows; an old NULL contentId or expireTime breaks this insert against NOT NULL.
        connection.execSQL("INSERT INTO `_new_ContinueWatch` (`id`,`contentId`,`duration`,`expireTime`) SELECT `id`,`contentId`,`duration`,`expireTime` FROM `ContinueWatch`")
        connection.execSQL("DROP TABLE `ContinueWatch`")
        connection.execSQL("ALTER TABLE `_new_ContinueWatch` RENAME TO `ContinueWatch`")
        // The composite index orders by motherContentId then createdAt, both NULL for every
        // migrated row.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContinueWatch_motherContentId_createdAt` ON `ContinueWatch` (`motherContentId`, `createdAt`)")
        // Fails if two migrated rows share a contentId.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ContinueWatch_contentId` ON `ContinueWatch` (`contentId`)")
        callback.onPostMigrate(connection)
    }
}
