package com.jalvatec.kmp.room

class Migration5To6 : b4.c_2(5, 6) {
    val callback = TWDataBase.Callback()
    override fun a(connection: g4.b_2) {
        // Existing rows get null for is_kids.
        g4.a_2.a(connection,"ALTER TABLE `ProductMostSearched` ADD COLUMN `is_kids` INTEGER DEFAULT NULL")
        b4.a_2.a(callback,connection)
    }
}
