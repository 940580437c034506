/*
 * Runs raw SQL on the given connection through Room's migrate hook. The old table is dropped
 * outright, so its rows are not carried over. The new table and its two indexes are then created,
 * and finally a SchemaHelper and the same connection are passed to one more step.
 */
package app.room.schema

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.SchemaHelper

// Replaces the old ContinueWatch table with ContinueWatching when moving from version 4 to 5.
class ContinueWatchMigration : Migration(4, 5) {
        /**
         * Created once per migration instance and passed into the final step of migrate.
         */
        val schemaHelper = SchemaHelper()
    override fun migrate(connection: SQLiteConnection) {
            // Without IF EXISTS, this statement fails if a version 4 database lacks the table.
            connection.execSQL("DROP TABLE `ContinueWatch`")
            // The columns must match the ContinueWatching layout in SchemaCallback, or
            // onValidateSchema rejects the migrated database.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `ContinueWatching` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motherContentId` TEXT, `contentId` TEXT NOT NULL, `title` TEXT, `duration` INTEGER, `position` INTEGER, `lastTitrationStart` INTEGER, `expireTime` INTEGER NOT NULL, `currentSeason` INTEGER, `currentEpisode` INTEGER, `nextSeason` INTEGER, `nextEpisode` INTEGER, `nextEpisodePoster` TEXT, `nextEpisodeContentId` TEXT, `currentReadableDuration` TEXT, `nextEpisodeReadableDuration` TEXT, `poster` TEXT, `type` TEXT, `age` INTEGER, `createdAt` INTEGER)")
            connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContinueWatching_motherContentId_createdAt` ON `ContinueWatching` (`motherContentId`, `createdAt`)")
            // Unique on contentId, so a second row with the same contentId conflicts on insert.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ContinueWatching_contentId` ON `ContinueWatching` (`contentId`)")
            // Runs only after the table and both indexes exist.
            b4.a_2.a(schemaHelper, connection)
    }
}
