/*
 * Upgrades version 5 to 6 by adding a nullable is_kids column to ProductMostSearched only;
 * existing rows read NULL.
 */
package com.jalvatec.kmp.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration5To6 : Migration(5, 6) {
    val callback = TWDataBase.Callback()
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ProductMostSearched` ADD COLUMN `is_kids` INTEGER DEFAULT NULL")
        callback.onPostMigrate(connection)
    }
}
