/*
 * Decides whether an optional start/end date pair covers the current time, and re-tags banner and
 * episode lists with the row they appear in. The three row helpers share one pattern: read the row
 * number from the first item's card event data, return the input unchanged when it already
 * matches, and otherwise copy every item with its card event data moved to the new row.
 */
package app.content.mapper

import app.calendar.PersianCalendarUtils
import app.component.Banner
import app.component.EditorialEpisode
import app.component.VODEpisode
import card.CardEventData
import time.TimeProvider

// A missing bound is open; a start without an end always counts as inside the window.
fun Pair<String?, String?>.isWithinWindow(): Boolean {
   val (from, to) = this
   // Each bound that is present is parsed through the Persian calendar helper and compared against
   // the shared clock's current time.
   val startMillis = if (from != null) PersianCalendarUtils.parseToEpochMillis(from) else null
   val endMillis = if (to != null) PersianCalendarUtils.parseToEpochMillis(to) else null
   val nowMillis = TimeProvider.clock().now()
   // Example with start 100 and end 200: now 150 passes and now 250 fails. With no start and end
   // 200, it passes only while now is below 200. So an end equal to now counts as expired here,
   // while the check with both bounds is inclusive.
   return (startMillis == null && endMillis == null) ||
      (startMillis != null && endMillis == null) ||
      (startMillis == null && endMillis != null && endMillis > nowMillis) ||
      (startMillis != null && endMillis != null && (startMillis <= nowMillis && nowMillis <= endMillis))
}

fun withSelection(rowPosition: Int, banners: ArrayList<Banner>): List<Banner> {
   val currentRow = banners.firstOrNull()?.cardEventData?.rowNumber
   // Only the first banner is inspected, so later items with other row numbers are returned as
   // they are. An empty list falls through to map and yields an empty list.
   if (currentRow != null && currentRow == rowPosition) {
      return banners
   } else {
      return banners.map { banner ->
         Banner(
            banner.bannerID,
            banner.imageUrl,
            banner.link,
            banner.title,
            banner.subtitle,
            banner.playTime,
            banner.expireDate,
            banner.startDate,
            banner.isLive,
            banner.isNew,
            banner.isExclusive,
            banner.isCollection,
            banner.eventType,
            banner.badgeTitle,
            banner.cardEventData?.let { CardEventData.withRowNumber(it, rowPosition) },
            banner.hiddenTag,
            banner.label
         )
      }
   }
}

fun withSelectionRows(rowPosition: Int, episodes: List<EditorialEpisode>): List<EditorialEpisode> {
   val currentRow = episodes.firstOrNull()?.cardEventData?.rowNumber
   if (currentRow != null && currentRow == rowPosition) {
      return episodes
   } else {
      return episodes.map { episode ->
         EditorialEpisode(
            episode.episodeId,
            episode.imageUrl,
            episode.title,
            episode.showTime,
            episode.readableDuration,
            episode.viewCount,
            episode.programTitle,
            episode.startedAtAgoText,
            episode.isClip,
            episode.cardEventData?.let { CardEventData.withRowNumber(it, rowPosition) },
            episode.startedAt,
            episode.importantMomentLabel,
            episode.importantMomentTitle,
            episode.importantMomentEnglishTitle
         )
      }
   }
}

fun withSelectionItems(rowPosition: Int, episodes: List<VODEpisode>): List<VODEpisode> {
   val currentRow = episodes.firstOrNull()?.cardEventData?.rowNumber
   if (currentRow != null && currentRow == rowPosition) {
      return episodes
   } else {
      return episodes.map { episode ->
         VODEpisode(
            episode.contentId,
            episode.imagePath,
            episode.title,
            episode.serialPart,
            episode.serialSeason,
            episode.cardEventData?.let { CardEventData.withRowNumber(it, rowPosition) }
         )
      }
   }
}
