package com.jalvatec.kmp.room

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class TWDataBase : RoomDatabase() {
    /**
     * Each migration calls this after its SQL; onPostMigrate does nothing.
     */
    class Callback : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }
    }
}
