/*
 * Callbacks for channel clicks, episode clicks and focus moves in archive rows; every method has
 * an empty default body, so implementers override only what they need.
 */
package tv.jalvatec.adapter.main.archive.rowContainer

import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.TVLiveData

interface ArchivePageClickListener {
    fun onChannelClickItem(position: Int, item: TVLiveData?) {}

    fun onArchiveClickItem(position: Int, item: ArchiveEpisode?, mainListPosition: Int?) {}

    fun onFocusChange(mainListPosition: Int?, listPosition: Int?) {}

}
