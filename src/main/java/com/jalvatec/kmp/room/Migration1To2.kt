/*
 * Upgrades schema version 1 to 2 by rebuilding ProductMostSearched in a fixed order: create a new
 * table, copy the rows, drop the old table, rename the copy, then rebuild the unique index.
 */
package com.jalvatec.kmp.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class Migration1To2 : Migration(1, 2) {
    val callback = TWDataBase.Callback()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ProductMostSearched` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` TEXT, `nid` INTEGER, `title` TEXT, `poster` TEXT, `type` TEXT, `category` TEXT, `country` TEXT, `dooble` TEXT, `genre` TEXT)")
        // The only mapping change is that old horizontal_poster values land in the new poster
        // column; ids are copied, so existing keys stay the same.
        connection.execSQL("INSERT INTO `_new_ProductMostSearched` (`id`,`content_id`,`nid`,`title`,`poster`,`type`,`category`,`country`,`dooble`,`genre`) SELECT `id`,`content_id`,`nid`,`title`,`horizontal_poster`,`type`,`category`,`country`,`dooble`,`genre` FROM `ProductMostSearched`")
        connection.execSQL("DROP TABLE `ProductMostSearched`")
        connection.execSQL("ALTER TABLE `_new_ProductMostSearched` RENAME TO `ProductMostSearched`")
        // Must run after the rename, because dropping the old table removed any index on it; this
        // fails if copied rows share a content_id.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductMostSearched_content_id` ON `ProductMostSearched` (`content_id`)")
        callback.onPostMigrate(connection)
    }
}
