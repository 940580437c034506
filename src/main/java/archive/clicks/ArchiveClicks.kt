/*
 * Static entry points for archive page clicks: each on*Click handler takes a listener, positions
 * and an item, ignores them all and returns Unit, and each forward*Click passes its arguments
 * unchanged to the matching handler.
 */
package archive.clicks

import tv.jalvatec.adapter.main.archive.rowContainer.ArchivePageClickListener
import tv.jalvatec.api.main.response.model.ArchiveEpisode
import tv.jalvatec.api.main.response.model.TVLiveData

/**
 * Default no-op click handlers for [ArchivePageClickListener] and their forwarding entry points.
 */
object ArchiveClicks {

    /**
     * Accepts a null listener, episode or programPosition alike, because nothing is read.
     */
    @JvmStatic
    fun onEpisodeClick(
        listener: ArchivePageClickListener?,
        position: Int,
        episode: ArchiveEpisode?,
        programPosition: Int?
    ) = Unit

    @JvmStatic
    fun onLiveClick(
        listener: ArchivePageClickListener?,
        position: Int,
        data: TVLiveData?
    ) = Unit

    @JvmStatic
    fun onPagesClick(
        listener: ArchivePageClickListener?,
        position: Int?,
        programPosition: Int?
    ) = Unit

    /**
     * Ends in onEpisodeClick, so calling it has no visible effect either.
     */
    @JvmStatic
    fun forwardEpisodeClick(
        listener: ArchivePageClickListener?,
        position: Int,
        episode: ArchiveEpisode?,
        programPosition: Int?
    ) {
        this.onEpisodeClick(listener, position, episode, programPosition)
    }

    @JvmStatic
    fun forwardLiveClick(
        listener: ArchivePageClickListener?,
        position: Int,
        data: TVLiveData?
    ) {
        this.onLiveClick(listener, position, data)
    }

    /**
     * Like the other forwarders, it returns only after the handler call returns.
     */
    @JvmStatic
    fun forwardPagesClick(
        listener: ArchivePageClickListener?,
        position: Int?,
        programPosition: Int?
    ) {
        this.onPagesClick(listener, position, programPosition)
    }
}
