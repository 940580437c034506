package app.room.schema

import com.jalvatec.kmp.room.TWDataBase_Impl
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * The first hash string must stay equal to the identity_hash written into room_master_table below;
 * change both together.
 */
class SchemaCallback (val database: TWDataBase_Impl) : RoomOpenDelegate(
    6,
    "c1281d3f6beeeaf2ac6523787adcf53a",
    "3dc4fb0a2ef1f0e36b998a16521da1a6"
) {

    override fun a(connection: SQLiteConnection) {
        // content_id is nullable, and SQLite lets several NULLs share a unique index, so only
        // non-null ids are kept distinct.
        g4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ProductMostSearched` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` TEXT, `nid` INTEGER, `title` TEXT, `poster` TEXT, `type` TEXT, `category` TEXT, `country` TEXT, `dooble` TEXT, `genre` TEXT, `age` INTEGER, `is_kids` INTEGER)")
        g4.a_2.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductMostSearched_content_id` ON `ProductMostSearched` (`content_id`)")
        // contentId is NOT NULL and uniquely indexed, so a second row with the same contentId is
        // rejected.
        g4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ContinueWatching` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motherContentId` TEXT, `contentId` TEXT NOT NULL, `title` TEXT, `duration` INTEGER, `position` INTEGER, `lastTitrationStart` INTEGER, `expireTime` INTEGER NOT NULL, `currentSeason` INTEGER, `currentEpisode` INTEGER, `nextSeason` INTEGER, `nextEpisode` INTEGER, `nextEpisodePoster` TEXT, `nextEpisodeContentId` TEXT, `currentReadableDuration` TEXT, `nextEpisodeReadableDuration` TEXT, `poster` TEXT, `type` TEXT, `age` INTEGER, `createdAt` INTEGER)")
        g4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_ContinueWatching_motherContentId_createdAt` ON `ContinueWatching` (`motherContentId`, `createdAt`)")
        g4.a_2.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ContinueWatching_contentId` ON `ContinueWatching` (`contentId`)")
        // IF NOT EXISTS and INSERT OR REPLACE let this run again and still leave one row at id 42.
        g4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        g4.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1281d3f6beeeaf2ac6523787adcf53a')")
    }
    override fun b(connection: SQLiteConnection) {
        // IF EXISTS lets this run when a table is already gone; room_master_table is left in
        // place.
        g4.a_2.a(connection, "DROP TABLE IF EXISTS `ProductMostSearched`")
        g4.a_2.a(connection, "DROP TABLE IF EXISTS `ContinueWatching`")
    }

    override fun c(connection: SQLiteConnection) {

    }

    override fun d(connection: SQLiteConnection) {
        database.i(connection)
    }

    override fun e(connection: SQLiteConnection) {

    }

    override fun f(connection: SQLiteConnection) {
        d4.a_2.a(connection)
    }

    // Compares the expected table layouts with the ones found in the database.
    override fun g(connection: SQLiteConnection): RoomOpenDelegate.a_2 {
            // Must mirror the CREATE statement; only id carries 1 and true, the AUTOINCREMENT
            // primary key.
            val _columnsProductMostSearched: MutableMap<String, TableInfo.a_2> =
                        mutableMapOf("id" to TableInfo.a_2(1, 1, "id", "INTEGER", null, true), "content_id" to TableInfo.a_2(0, 1, "content_id", "TEXT", null, false), "nid" to TableInfo.a_2(0, 1, "nid", "INTEGER", null, false), "title" to TableInfo.a_2(0, 1, "title", "TEXT", null, false), "poster" to TableInfo.a_2(0, 1, "poster", "TEXT", null, false), "type" to TableInfo.a_2(0, 1, "type", "TEXT", null, false), "category" to TableInfo.a_2(0, 1, "category", "TEXT", null, false), "country" to TableInfo.a_2(0, 1, "country", "TEXT", null, false), "dooble" to TableInfo.a_2(0, 1, "dooble", "TEXT", null, false), "genre" to TableInfo.a_2(0, 1, "genre", "TEXT", null, false), "age" to TableInfo.a_2(0, 1, "age", "INTEGER", null, false), "is_kids" to TableInfo.a_2(0, 1, "is_kids", "INTEGER", null, false))
                    // Empty because the table declares no foreign keys; any added there must
                    // appear here.
                    val _foreignKeysProductMostSearched: MutableSet<TableInfo.c_2> = mutableSetOf()
                    val _indicesProductMostSearched: MutableSet<TableInfo.d_2> = mutableSetOf()
                    // Name, unique flag and columns must match the CREATE UNIQUE INDEX statement
                    // exactly.
                    _indicesProductMostSearched.add(TableInfo.d_2("index_ProductMostSearched_content_id", true, listOf("content_id"), listOf("ASC")))
            val _infoProductMostSearched: TableInfo =
                        TableInfo("ProductMostSearched", _columnsProductMostSearched, _foreignKeysProductMostSearched, _indicesProductMostSearched)
                    val _existingProductMostSearched: TableInfo = TableInfo.b_2.a(connection, "ProductMostSearched")
                    // Returns on the first mismatch, so ContinueWatching is not checked when this
                    // table differs.
                    if (!_infoProductMostSearched.equals(_existingProductMostSearched)) {
                        return RoomOpenDelegate.a_2(
                                    "ProductMostSearched(com.jalvatec.kmp.room.entities.ProductMostSearched).\n Expected:\n" + _infoProductMostSearched + "\n Found:\n" + _existingProductMostSearched,
                                    false
                        )
                    }
        // The true flags sit on id, contentId and expireTime, exactly the columns declared NOT
        // NULL or primary key.
        val _columnsContinueWatching: MutableMap<String, TableInfo.a_2> =
                    mutableMapOf("id" to TableInfo.a_2(1, 1, "id", "INTEGER", null, true), "motherContentId" to TableInfo.a_2(0, 1, "motherContentId", "TEXT", null, false), "contentId" to TableInfo.a_2(0, 1, "contentId", "TEXT", null, true), "title" to TableInfo.a_2(0, 1, "title", "TEXT", null, false), "duration" to TableInfo.a_2(0, 1, "duration", "INTEGER", null, false), "position" to TableInfo.a_2(0, 1, "position", "INTEGER", null, false), "lastTitrationStart" to TableInfo.a_2(0, 1, "lastTitrationStart", "INTEGER", null, false), "expireTime" to TableInfo.a_2(0, 1, "expireTime", "INTEGER", null, true), "currentSeason" to TableInfo.a_2(0, 1, "currentSeason", "INTEGER", null, false), "currentEpisode" to TableInfo.a_2(0, 1, "currentEpisode", "INTEGER", null, false), "nextSeason" to TableInfo.a_2(0, 1, "nextSeason", "INTEGER", null, false), "nextEpisode" to TableInfo.a_2(0, 1, "nextEpisode", "INTEGER", null, false), "nextEpisodePoster" to TableInfo.a_2(0, 1, "nextEpisodePoster", "TEXT", null, false), "nextEpisodeContentId" to TableInfo.a_2(0, 1, "nextEpisodeContentId", "TEXT", null, false), "currentReadableDuration" to TableInfo.a_2(0, 1, "currentReadableDuration", "TEXT", null, false), "nextEpisodeReadableDuration" to TableInfo.a_2(0, 1, "nextEpisodeReadableDuration", "TEXT", null, false), "poster" to TableInfo.a_2(0, 1, "poster", "TEXT", null, false), "type" to TableInfo.a_2(0, 1, "type", "TEXT", null, false), "age" to TableInfo.a_2(0, 1, "age", "INTEGER", null, false), "createdAt" to TableInfo.a_2(0, 1, "createdAt", "INTEGER", null, false))
                    val _foreignKeysContinueWatching: MutableSet<TableInfo.c_2> = mutableSetOf()
                    val _indicesContinueWatching: MutableSet<TableInfo.d_2> = mutableSetOf()
                    // Two ascending columns, not unique, matching the composite index statement.
                    _indicesContinueWatching.add(TableInfo.d_2("index_ContinueWatching_motherContentId_createdAt", false, listOf("motherContentId", "createdAt"), listOf("ASC", "ASC")))
                    _indicesContinueWatching.add(TableInfo.d_2("index_ContinueWatching_contentId", true, listOf("contentId"), listOf("ASC")))
            val _infoContinueWatching: TableInfo =
                        TableInfo("ContinueWatching", _columnsContinueWatching, _foreignKeysContinueWatching, _indicesContinueWatching)
                    val _existingContinueWatching: TableInfo = TableInfo.b_2.a(connection, "ContinueWatching")
                    if (!_infoContinueWatching.equals(_existingContinueWatching)) {
                        return RoomOpenDelegate.a_2(
                                    "ContinueWatching(com.jalvatec.kmp.room.entities.LocalContinueWatching).\n Expected:\n" + _infoContinueWatching + "\n Found:\n" + _existingContinueWatching,
                                    false
                        )
                    }
        // Reached only when both tables match; no message is given.
        return RoomOpenDelegate.a_2(null, true)
    }

}
