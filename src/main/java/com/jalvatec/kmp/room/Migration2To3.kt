package com.jalvatec.kmp.room

class Migration2To3 : b4.c_2(2, 3) {
    val callback = TWDataBase.Callback()
    override fun a(connection: g4.b_2) {
        // contentId and expireTime are NOT NULL here, unlike the other columns.
        g4.a_2.a(connection,"CREATE TABLE IF NOT EXISTS `_new_ContinueWatch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motherContentId` TEXT, `contentId` TEXT NOT NULL, `title` TEXT, `duration` INTEGER, `position` INTEGER, `lastTitrationStart` INTEGER, `expireTime` INTEGER NOT NULL, `currentSeason` INTEGER, `currentEpisode` INTEGER, `nextSeason` INTEGER, `nextEpisode` INTEGER, `nextEpisodePoster` TEXT, `nextEpisodeContentId` TEXT, `currentReadableDuration` TEXT, `nextEpisodeReadableDuration` TEXT, `poster` TEXT, `type` TEXT, `createdAt` INTEGER)")
        // Only these four columns carry over; every other column starts as null.
        g4.a_2.a(connection,"INSERT INTO `_new_ContinueWatch` (`id`,`contentId`,`duration`,`expireTime`) SELECT `id`,`contentId`,`duration`,`expireTime` FROM `ContinueWatch`")
        g4.a_2.a(connection,"DROP TABLE `ContinueWatch`")
        g4.a_2.a(connection,"ALTER TABLE `_new_ContinueWatch` RENAME TO `ContinueWatch`")
        g4.a_2.a(connection,"CREATE INDEX IF NOT EXISTS `index_ContinueWatch_motherContentId_createdAt` ON `ContinueWatch` (`motherContentId`, `createdAt`)")
        // Fails if existing rows share a contentId.
        g4.a_2.a(connection,"CREATE UNIQUE INDEX IF NOT EXISTS `index_ContinueWatch_contentId` ON `ContinueWatch` (`contentId`)")
        b4.a_2.a(callback,connection)
    }
}
