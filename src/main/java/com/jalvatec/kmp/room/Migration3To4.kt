/*
 * Upgrades version 3 to 4 by adding a nullable age column to both tables; existing rows read NULL
 * and no data is copied.
 */
package com.jalvatec.kmp.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration3To4 : Migration(3, 4) {
    val callback = TWDataBase.Callback()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ProductMostSearched` ADD COLUMN `age` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `ContinueWatch` ADD COLUMN `age` INTEGER DEFAULT NULL")
        callback.onPostMigrate(connection)
    }
}
