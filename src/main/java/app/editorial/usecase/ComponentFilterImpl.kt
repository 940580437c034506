/*
 * Walks the components in order and builds a new list in which banner rows keep only banners
 * passing the date window check, empty rows are dropped, and each kept row gets a running row
 * number. That number is handed to ContentMapper or written into watched-video event data. The
 * counter is shared by all branches of one call and starts at zero, so the first numbered row gets
 * 1. Sliders are kept without taking a number, programs take one without being changed, and any
 * other type passes through unchanged and takes no number.
 */
package app.editorial.usecase

import app.component.Component
import app.component.ComponentBannerLarge
import app.component.ComponentBannerNormal
import app.component.ComponentEpisodeLarge
import app.component.ComponentEpisodeNormal
import app.component.ComponentProgram
import app.component.ComponentSlider
import app.component.ComponentVodEpisodeLarge
import app.component.ComponentVodEpisodeNormal
import app.component.ComponentWatchedVideos
import app.content.mapper.ContentMapper

class ComponentFilterImpl : ComponentFilter {
    override fun filterComponents(components: List<Component>): ArrayList<Component>{
        val result = arrayListOf<Component>()
        // Incremented before use, and only when a row is kept or is a program, so dropped rows
        // leave no gaps; e.g. a live BannerLarge, a Slider, a Program and an EpisodeNormal get 1,
        // none, 2 and 3.
        var rowNumber = 0

        components.forEach { component ->
            when (component) {
                is ComponentBannerLarge -> {
                    // Each banner's startDate and expireDate are passed as a pair, and banners
                    // failing the check are removed; if none remain, the whole row is omitted and
                    // the counter is not advanced.
                    val filtered = component.banners.filter { ContentMapper.isWithinWindow(it.startDate to it.expireDate) }
                    if (filtered.isNotEmpty()) {
                        rowNumber++
                        val banners = ContentMapper.withSelection(
                            rowNumber = rowNumber,
                            items = filtered
                        )
                        // A copy holding the filtered, selection-mapped banners is added, so the
                        // input component is not modified.
                        result += component.copy(banners = banners)
                    }
                }
                is ComponentBannerNormal -> {
                    // Same rule as the large banner branch: filter by date window, skip when
                    // nothing remains, otherwise number and copy.
                    val filtered = component.banners.filter { ContentMapper.isWithinWindow(it.startDate to it.expireDate) }
                    if (filtered.isNotEmpty()) {
                        rowNumber++
                        val banners = ContentMapper.withSelection(
                            rowNumber = rowNumber,
                            items = filtered
                        )
                        result += component.copy(banners = banners)
                    }
                }
                is ComponentSlider -> {
                    // Sliders are filtered but do not take a row number
                    val filtered = component.sliders.filter { ContentMapper.isWithinWindow(it.playTime to it.expireDate) }
                    // The slider window starts at playTime rather than startDate, and the kept
                    // copy carries only the sliders that passed.
                    if (filtered.isNotEmpty()) {
                        result += component.copy(
                            sliders = filtered,
                        )
                    }
                }
                is ComponentEpisodeLarge -> {
                    // Episode rows get no date filtering; only an empty list causes the row to be
                    // skipped, and withSelectionRows receives the current row number.
                    if (component.editorialEpisodes.isNotEmpty()) {
                        rowNumber++
                        val episodes = ContentMapper.withSelectionRows(
                            rowNumber = rowNumber,
                            items = component.editorialEpisodes
                        )
                        result += component.copy(
                            editorialEpisodes = episodes
                        )
                    }
                }

                is ComponentEpisodeNormal -> {
                    if (component.editorialEpisodes.isNotEmpty()) {
                        rowNumber++
                        val episodes = ContentMapper.withSelectionRows(
                            rowNumber = rowNumber,
                            items = component.editorialEpisodes
                        )
                        result += component.copy(
                            editorialEpisodes = episodes
                        )
                    }
                }

                is ComponentVodEpisodeLarge -> {
                    // VOD rows use withSelectionItems instead of withSelectionRows, with the same
                    // skip-on-empty and numbering rule.
                    if (component.vodEpisodes.isNotEmpty()) {
                        rowNumber++
                        val episodes = ContentMapper.withSelectionItems(
                            rowNumber = rowNumber,
                            items = component.vodEpisodes
                        )
                        result += component.copy(
                            vodEpisodes = episodes
                        )
                    }
                }

                is ComponentVodEpisodeNormal -> {
                    if (component.vodEpisodes.isNotEmpty()) {
                        rowNumber++
                        val episodes = ContentMapper.withSelectionItems(
                            rowNumber = rowNumber,
                            items = component.vodEpisodes
                        )
                        result += component.copy(
                            vodEpisodes = episodes
                        )
                    }
                }

                is ComponentWatchedVideos -> {
                    val watchedVideos = component.watchedVideos
                    if (watchedVideos.isNotEmpty()) {
                        rowNumber++
                        val firstVideo = watchedVideos.firstOrNull()
                        val cardEventData = firstVideo?.cardEventData
                        // Only the first video's stored row number is checked. If it already
                        // equals the counter, the list is kept as is; otherwise every video gets
                        // the current number. For example, a first item storing 2 while the
                        // counter is 3 triggers a rewrite of all items.
                        val rowNumber1 = cardEventData?.rowNumber

                        // Only rewrite the row numbers when the first item does not already carry the current one
                        val updatedVideos =
                            if (firstVideo == null || cardEventData == null || rowNumber1 == null || rowNumber1 != rowNumber) {
                                // Videos whose cardEventData is null keep null, because the copy
                                // goes through a safe call.
                                watchedVideos.map { video ->
                                    video.copy(cardEventData = video.cardEventData?.copy(rowNumber = rowNumber))
                                }
                            } else {
                                watchedVideos
                            }
                        result += component.copy(watchedVideos = updatedVideos)
                    }
                }
                is ComponentProgram->{
                    // Programs consume a row number so that later rows are numbered after them,
                    // but they are added unchanged.
                    rowNumber++
                    result += component
                }

                else -> result += component
            }
        }
        // Returns a fresh list; an empty input gives an empty result.
        return result

    }
}
