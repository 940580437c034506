@file:JvmName("ArchiveRowKt")

package tv.jalvatec.api.main.response.model

/**
 * Returns true when the list is null or every row has both a non-null, empty episode list
 * and a non-null, empty TV channel list.
 */
fun List<ArchiveRow>?.isAllEmpty(): Boolean {
    if (this == null) return true
    // An empty list gives true. A row with a null list counts as not empty.
    return all { row ->
        val contentEmpty = row.archiveContentList != null && row.archiveContentList!!.isEmpty()
        val channelEmpty = row.archiveTVChannelList != null && row.archiveTVChannelList!!.isEmpty()
        contentEmpty && channelEmpty
    }
}
