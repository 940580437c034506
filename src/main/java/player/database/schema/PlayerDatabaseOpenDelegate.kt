@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package player.database.schema

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import co.cytadex.player.database.PlayerDataBase_Impl

/**
 * Room open delegate for schema version 1. The first hash must equal the identity hash that
 * createAllTables writes into room_master_table. If the schema changes without updating both, the
 * stored hash no longer matches.
 */
class PlayerDatabaseOpenDelegate(
    private val database: PlayerDataBase_Impl,
) : RoomOpenDelegate(
        1,
        "120f98fc7a63d2e027ddf2e314ae6398",
        "d8376089be5ebae13bfdef88f5ddf41d",
    ) {
    override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContinueWatch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alias` TEXT NOT NULL, `duration` INTEGER NOT NULL, `expireTime` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row with id 42, no matter how often table creation
        // runs.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '120f98fc7a63d2e027ddf2e314ae6398')",
        )
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ContinueWatch`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, not only on first creation, so the invalidation tracker is attached
        // to each new connection.
        database.internalInitInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step and acts on the whole connection, not only on
        // ContinueWatch.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsContinueWatch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // id is the only primary-key column, at position 1; the other columns use 0. All four
        // columns are NOT NULL, matching the CREATE TABLE statement.
        _columnsContinueWatch.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsContinueWatch.put("alias", TableInfo.Column("alias", "TEXT", true, 0, null, 1))
        _columnsContinueWatch.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, 1))
        _columnsContinueWatch.put("expireTime", TableInfo.Column("expireTime", "INTEGER", true, 0, null, 1))
        val _foreignKeysContinueWatch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContinueWatch: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContinueWatch: TableInfo = TableInfo("ContinueWatch", _columnsContinueWatch, _foreignKeysContinueWatch, _indicesContinueWatch)
        val _existingContinueWatch: TableInfo = TableInfo.read(connection, "ContinueWatch")
        // Any difference in columns, foreign keys or indices fails validation. The message lists
        // both the expected and the found table info.
        if (!_infoContinueWatch.equals(_existingContinueWatch)) {
            return ValidationResult(false, "ContinueWatch(co.cytadex.player.database.entities.LocalContinueWatch).\n Expected:\n" + _infoContinueWatch + "\n" + " Found:\n" + _existingContinueWatch)
        }
        return ValidationResult(true, null)
    }
}
