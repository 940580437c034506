package com.jalvatec.kmp.room

class Migration3To4 : b4.c_2(3, 4) {
    val callback = TWDataBase.Callback()
    override fun a(connection: g4.b_2) {
        // Existing rows keep their data, with age set to null.
        g4.a_2.a(connection,"ALTER TABLE `ProductMostSearched` ADD COLUMN `age` INTEGER DEFAULT NULL")
        g4.a_2.a(connection,"ALTER TABLE `ContinueWatch` ADD COLUMN `age` INTEGER DEFAULT NULL")
        b4.a_2.a(callback,connection)
    }
}
