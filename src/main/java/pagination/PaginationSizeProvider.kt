/*
 * Loads pagination sizes for phone, tablet and TV from a SettingsSource into three singleton
 * holders. updateSize calls each holder's load in turn. Each load awaits its settings one after
 * another and writes width from the append-size setting and height from the search-result setting.
 * The holders are Kotlin objects, so their fields are shared by every provider instance, and
 * readers see the hard-coded defaults until updateSize has run.
 */
package pagination

import app.config2.*
import datasource.SettingsSource

class PaginationSizeProvider(private val dataSource: SettingsSource) {

    /**
     * Suspends through the three loads in sequence, so TV values are written only after phone and
     * tablet finish; if a fetch throws, the holders after it keep their previous values.
     */
    suspend fun updateSize() {
        Phone.load(dataSource)
        Tablet.load(dataSource)
        TV.load(dataSource)
    }

    object Phone {
        /**
         * The defaults of 15 stay in place until load replaces them, and each later load
         * overwrites what an earlier one wrote.
         */
        var width = 15
        var height = 15

        suspend fun load(dataSource: SettingsSource) {
            // Width is written before the remaining fetches, so if a later fetch throws, width
            // holds the new value while height keeps its old one.
            width = dataSource.fetchIntSetting(paginationLogicAppendSizePhone)
            dataSource.fetchIntSetting(paginationBookmarkSizePhone)
            dataSource.fetchIntSetting(paginationWatchedVideoSizePhone)
            dataSource.fetchIntSetting(paginationProductTagSizePhone)
            dataSource.fetchIntSetting(paginationEpisodeTagSizePhone)
            dataSource.fetchIntSetting(paginationKidsCollectionTabSizePhone)
            height = dataSource.fetchIntSetting(paginationSearchResultSizePhone)
            dataSource.fetchIntSetting(paginationEpisodeUnderPlayerSizePhone)
            dataSource.fetchIntSetting(paginationArchiveUnderPlayerSizePhone)
            dataSource.fetchIntSetting(paginationLiveUnderPlayerSizePhone)
            dataSource.fetchIntSetting(paginationLiveEventUnderPlayerSizePhone)
            dataSource.fetchIntSetting(paginationLiveEventBaseFragmentPhone)
            dataSource.fetchIntSetting(paginationContinueWatchPhone)
            dataSource.fetchIntSetting(paginationProductEpisodePhone)
        }
    }

    object Tablet {
        /**
         * Follows the same pattern as Phone, with defaults of 30 until load runs.
         */
        var width = 30
        var height = 30

        suspend fun load(dataSource: SettingsSource) {
            width = dataSource.fetchIntSetting(paginationLogicAppendSizeTablet)
            dataSource.fetchIntSetting(paginationBookmarkSizeTablet)
            dataSource.fetchIntSetting(paginationWatchedVideoSizeTablet)
            dataSource.fetchIntSetting(paginationProductTagSizeTablet)
            dataSource.fetchIntSetting(paginationEpisodeTagSizeTablet)
            dataSource.fetchIntSetting(paginationKidsCollectionTabSizeTablet)
            height = dataSource.fetchIntSetting(paginationSearchResultSizeTablet)
            dataSource.fetchIntSetting(paginationEpisodeUnderPlayerSizeTablet)
            dataSource.fetchIntSetting(paginationArchiveUnderPlayerSizeTablet)
            dataSource.fetchIntSetting(paginationLiveUnderPlayerSizeTablet)
            dataSource.fetchIntSetting(paginationLiveEventUnderPlayerSizeTablet)
            dataSource.fetchIntSetting(paginationLiveEventBaseFragmentTablet)
            dataSource.fetchIntSetting(paginationContinueWatchTablet)
            dataSource.fetchIntSetting(paginationProductEpisodeTablet)
        }
    }

    object TV {
        var width = 50
        var height = 50

        suspend fun load(dataSource: SettingsSource) {
            // The TV defaults of 50 are replaced here and at the search-result fetch, from the
            // keys ending in Tv.
            width = dataSource.fetchIntSetting(paginationLogicAppendSizeTv)
            dataSource.fetchIntSetting(paginationBookmarkSizeTv)
            dataSource.fetchIntSetting(paginationWatchedVideoSizeTv)
            dataSource.fetchIntSetting(paginationProductTagSizeTv)
            dataSource.fetchIntSetting(paginationEpisodeTagSizeTv)
            dataSource.fetchIntSetting(paginationKidsCollectionTabSizeTv)
            height = dataSource.fetchIntSetting(paginationSearchResultSizeTv)
            dataSource.fetchIntSetting(paginationEpisodeUnderPlayerSizeTv)
            dataSource.fetchIntSetting(paginationArchiveUnderPlayerSizeTv)
            dataSource.fetchIntSetting(paginationLiveUnderPlayerSizeTv)
            dataSource.fetchIntSetting(paginationLiveEventUnderPlayerSizeTv)
            dataSource.fetchIntSetting(paginationLiveEventBaseFragmentTv)
            dataSource.fetchIntSetting(paginationContinueWatchTv)
            dataSource.fetchIntSetting(paginationProductEpisodeTv)
        }
    }

}
