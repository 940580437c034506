/*
 * Holds a row of WatchedVideo entries with a row number, optional show-all URI, id and label, plus
 * a companion helper that rebuilds the row around a new list.
 */
package app.component

import history.WatchedVideo

data class ComponentWatchedVideos(
    val watchedVideos: List<WatchedVideo>,
    val showAllUri: String?,
    val rowNumber: Int,
    val componentId: String,
    val label: String
) : Component(label) {
    companion object {
        /**
         * Copies every other field from source, so only the video list changes, as
         * source.copy(watchedVideos = list) would.
         */
        fun withWatchedVideos(source: ComponentWatchedVideos, list: List<WatchedVideo>): ComponentWatchedVideos = ComponentWatchedVideos(list,
            source.showAllUri,
            source.rowNumber,
            source.componentId,
            source.label)
    }
}
