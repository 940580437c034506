/*
 * Holds the three lists fetched for the archive page and turns them into an ordered list of rows:
 * channels first, then non-clip episodes, then clips.
 */
package tv.jalvatec.model

import tv.jalvatec.R
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.ArchiveRow
import tv.jalvatec.api.main.response.model.TVLiveData

class ArchivePageData(
    val channelList: List<TVLiveData>?,
    val archiveClipList: List<ArchiveEpisode>?,
    val archiveNonClipList: List<ArchiveEpisode>?
) {
    /**
     * With all three lists null the result is empty; with channels null, non-clips empty and two
     * clips, it holds one archive_clip_list row.
     */
    fun toArchiveRowList(): List<ArchiveRow> {
        val archiveRowList = ArrayList<ArchiveRow>()
        // A non-null channel list adds a row even when empty, unlike the two episode lists.
        channelList?.let {
            archiveRowList.add(
                ArchiveRow(
                    type = "tv_channel_list",
                    tvLiveList = it
                )
            )
        }
        archiveNonClipList?.let {
            if (it.isNotEmpty()) {
                archiveRowList.add(
                    ArchiveRow(
                        type = "archive_list",
                        episodeList = it
                    )
                )
            }
        }
        archiveClipList?.let { archiveClipListIt ->
            if (archiveClipListIt.isNotEmpty()) {
                // Mutates the episode objects themselves, so any other holder of them also sees
                // isClip set.
                archiveClipListIt.forEach { it.isClip = true }
                archiveRowList.add(
                    ArchiveRow(
                        type = "archive_clip_list",
                        title = R.string.clip_selection,
                        episodeList = archiveClipListIt
                    )
                )
            }
        }
        return archiveRowList
    }
}
