/*
 * Orders quality items by bitrate, highest first: 5000 comes before 1000 because
 * compareValues(1000, 5000) is negative.
 */
package tv.jalvatec.ui.main.player

import tv.jalvatec.adapter.main.player.QualityPanelItem

class QualityPanelItemBitrateComparator : Comparator<QualityPanelItem> {

  override fun compare(item: QualityPanelItem, other: QualityPanelItem): Int {
    return compareValues(other.bitrate, item.bitrate)
  }
}
