/*
 * Supplies Room with the version 6 schema. It creates and drops the ProductMostSearched and
 * ContinueWatching tables, hooks the open and pre-migration steps, and checks the live tables
 * against expected layouts. createAllTables and onValidateSchema describe the same columns and
 * indexes. A change to one must also be made in the other and in ContinueWatchMigration's SQL, or
 * validation fails.
 */
package app.room.schema

import com.jalvatec.kmp.room.TWDataBase_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.util.dropFtsSyncTriggers

/**
 * The first hash string passed here is the same value that createAllTables writes into
 * room_master_table at id 42.
 */
class SchemaCallback (val database: TWDataBase_Impl) : RoomOpenDelegate(
    6,
    "c1281d3f6beeeaf2ac6523787adcf53a",
    "3dc4fb0a2ef1f0e36b998a16521da1a6"
) {

    /**
     * Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running it on a partly built
     * database does not fail on objects that already exist.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProductMostSearched` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` TEXT, `nid` INTEGER, `title` TEXT, `poster` TEXT, `type` TEXT, `category` TEXT, `country` TEXT, `dooble` TEXT, `genre` TEXT, `age` INTEGER, `is_kids` INTEGER)")
        // content_id is nullable but unique; SQLite lets several NULLs share a unique index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductMostSearched_content_id` ON `ProductMostSearched` (`content_id`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContinueWatching` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motherContentId` TEXT, `contentId` TEXT NOT NULL, `title` TEXT, `duration` INTEGER, `position` INTEGER, `lastTitrationStart` INTEGER, `expireTime` INTEGER NOT NULL, `currentSeason` INTEGER, `currentEpisode` INTEGER, `nextSeason` INTEGER, `nextEpisode` INTEGER, `nextEpisodePoster` TEXT, `nextEpisodeContentId` TEXT, `currentReadableDuration` TEXT, `nextEpisodeReadableDuration` TEXT, `poster` TEXT, `type` TEXT, `age` INTEGER, `createdAt` INTEGER)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ContinueWatching_motherContentId_createdAt` ON `ContinueWatching` (`motherContentId`, `createdAt`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ContinueWatching_contentId` ON `ContinueWatching` (`contentId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 always holds the identity hash; OR REPLACE overwrites any earlier value rather
        // than adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1281d3f6beeeaf2ac6523787adcf53a')")
    }
    /**
     * Drops only the two entity tables and leaves room_master_table in place; IF EXISTS keeps a
     * missing table from failing.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ProductMostSearched`")
        connection.execSQL("DROP TABLE IF EXISTS `ContinueWatching`")
    }

    /**
     * No extra work is done after the tables are created.
     */
    override fun onCreate(connection: SQLiteConnection) {

    }

    /**
     * Sets up the database's invalidation tracker on this connection each time the database is
     * opened.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.internalInitInvalidationTracker(connection)
    }

    /**
     * No extra work is done after migrations finish.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {

    }

    /**
     * Removes full-text-search sync triggers before any migration touches the tables.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    // Compares the expected table layouts with the ones found in the database.
    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
            // Each Column takes the name, SQL type, not-null flag, primary key position (1 for id,
            // 0 otherwise), a null default value, and a trailing 1 shared by every column.
            val _columnsProductMostSearched: MutableMap<String, TableInfo.Column> =
                        mutableMapOf("id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1), "content_id" to TableInfo.Column("content_id", "TEXT", false, 0, null, 1), "nid" to TableInfo.Column("nid", "INTEGER", false, 0, null, 1), "title" to TableInfo.Column("title", "TEXT", false, 0, null, 1), "poster" to TableInfo.Column("poster", "TEXT", false, 0, null, 1), "type" to TableInfo.Column("type", "TEXT", false, 0, null, 1), "category" to TableInfo.Column("category", "TEXT", false, 0, null, 1), "country" to TableInfo.Column("country", "TEXT", false, 0, null, 1), "dooble" to TableInfo.Column("dooble", "TEXT", false, 0, null, 1), "genre" to TableInfo.Column("genre", "TEXT", false, 0, null, 1), "age" to TableInfo.Column("age", "INTEGER", false, 0, null, 1), "is_kids" to TableInfo.Column("is_kids", "INTEGER", false, 0, null, 1))
                    // No foreign keys are expected, so any foreign key found on the table makes
                    // the comparison fail.
                    val _foreignKeysProductMostSearched: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesProductMostSearched: MutableSet<TableInfo.Index> = mutableSetOf()
                    // Must match the unique index in createAllTables by name, uniqueness, column
                    // and ASC order.
                    _indicesProductMostSearched.add(TableInfo.Index("index_ProductMostSearched_content_id", true, listOf("content_id"), listOf("ASC")))
            val _infoProductMostSearched: TableInfo =
                        TableInfo("ProductMostSearched", _columnsProductMostSearched, _foreignKeysProductMostSearched, _indicesProductMostSearched)
                    // Reads the table's actual columns, foreign keys and indexes from the open
                    // connection.
                    val _existingProductMostSearched: TableInfo = TableInfo.read(connection, "ProductMostSearched")
                    // Any difference returns a failure right away, so ContinueWatching is not
                    // checked when this table mismatches.
                    if (!_infoProductMostSearched.equals(_existingProductMostSearched)) {
                        // The message puts the expected and found layouts side by side so the
                        // mismatch can be read directly.
                        return RoomOpenDelegate.ValidationResult(
                                    false,
                                    "ProductMostSearched(com.jalvatec.kmp.room.entities.ProductMostSearched).\n Expected:\n" + _infoProductMostSearched + "\n Found:\n" + _existingProductMostSearched
                        )
                    }
        // Besides id, only contentId and expireTime are not-null, matching the NOT NULL columns in
        // the CREATE TABLE statement.
        val _columnsContinueWatching: MutableMap<String, TableInfo.Column> =
                    mutableMapOf("id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1), "motherContentId" to TableInfo.Column("motherContentId", "TEXT", false, 0, null, 1), "contentId" to TableInfo.Column("contentId", "TEXT", true, 0, null, 1), "title" to TableInfo.Column("title", "TEXT", false, 0, null, 1), "duration" to TableInfo.Column("duration", "INTEGER", false, 0, null, 1), "position" to TableInfo.Column("position", "INTEGER", false, 0, null, 1), "lastTitrationStart" to TableInfo.Column("lastTitrationStart", "INTEGER", false, 0, null, 1), "expireTime" to TableInfo.Column("expireTime", "INTEGER", true, 0, null, 1), "currentSeason" to TableInfo.Column("currentSeason", "INTEGER", false, 0, null, 1), "currentEpisode" to TableInfo.Column("currentEpisode", "INTEGER", false, 0, null, 1), "nextSeason" to TableInfo.Column("nextSeason", "INTEGER", false, 0, null, 1), "nextEpisode" to TableInfo.Column("nextEpisode", "INTEGER", false, 0, null, 1), "nextEpisodePoster" to TableInfo.Column("nextEpisodePoster", "TEXT", false, 0, null, 1), "nextEpisodeContentId" to TableInfo.Column("nextEpisodeContentId", "TEXT", false, 0, null, 1), "currentReadableDuration" to TableInfo.Column("currentReadableDuration", "TEXT", false, 0, null, 1), "nextEpisodeReadableDuration" to TableInfo.Column("nextEpisodeReadableDuration", "TEXT", false, 0, null, 1), "poster" to TableInfo.Column("poster", "TEXT", false, 0, null, 1), "type" to TableInfo.Column("type", "TEXT", false, 0, null, 1), "age" to TableInfo.Column("age", "INTEGER", false, 0, null, 1), "createdAt" to TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1))
                    val _foreignKeysContinueWatching: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val _indicesContinueWatching: MutableSet<TableInfo.Index> = mutableSetOf()
                    // Column order matters for this composite index: motherContentId then
                    // createdAt, both ASC, as in the CREATE INDEX statement.
                    _indicesContinueWatching.add(TableInfo.Index("index_ContinueWatching_motherContentId_createdAt", false, listOf("motherContentId", "createdAt"), listOf("ASC", "ASC")))
                    _indicesContinueWatching.add(TableInfo.Index("index_ContinueWatching_contentId", true, listOf("contentId"), listOf("ASC")))
            val _infoContinueWatching: TableInfo =
                        TableInfo("ContinueWatching", _columnsContinueWatching, _foreignKeysContinueWatching, _indicesContinueWatching)
                    // Read from the same connection as the first table, so both checks see the
                    // same database state.
                    val _existingContinueWatching: TableInfo = TableInfo.read(connection, "ContinueWatching")
                    // A mismatch in any column, index or foreign key of this table fails
                    // validation with its own message.
                    if (!_infoContinueWatching.equals(_existingContinueWatching)) {
                        return RoomOpenDelegate.ValidationResult(
                                    false,
                                    "ContinueWatching(com.jalvatec.kmp.room.entities.LocalContinueWatching).\n Expected:\n" + _infoContinueWatching + "\n Found:\n" + _existingContinueWatching
                        )
                    }
        // Reached only when both tables match their expected layouts exactly.
        return RoomOpenDelegate.ValidationResult(true, null)
    }

}
