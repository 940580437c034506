package com.jalvatec.kmp.room

internal class Migration1To2 : b4.c_2(1, 2) {
    val callback = TWDataBase.Callback()
    override fun a(connection: g4.b_2) {
        // Rebuilds the table so that the old horizontal_poster column becomes poster.
        g4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `_new_ProductMostSearched` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` TEXT, `nid` INTEGER, `title` TEXT, `poster` TEXT, `type` TEXT, `category` TEXT, `country` TEXT, `dooble` TEXT, `genre` TEXT)")
        // The copy must come before the drop, or the rows are lost.
        g4.a_2.a(connection, "INSERT INTO `_new_ProductMostSearched` (`id`,`content_id`,`nid`,`title`,`poster`,`type`,`category`,`country`,`dooble`,`genre`) SELECT `id`,`content_id`,`nid`,`title`,`horizontal_poster`,`type`,`category`,`country`,`dooble`,`genre` FROM `ProductMostSearched`")
        g4.a_2.a(connection, "DROP TABLE `ProductMostSearched`")
        g4.a_2.a(connection, "ALTER TABLE `_new_ProductMostSearched` RENAME TO `ProductMostSearched`")
        // Runs after the rename; duplicate content_id values would make it fail.
        g4.a_2.a(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductMostSearched_content_id` ON `ProductMostSearched` (`content_id`)")
        b4.a_2.a(callback,connection)
    }
}
