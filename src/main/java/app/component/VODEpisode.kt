/*
 * Describes one episode card in which serialPart, serialSeason and cardEventData may be null.
 */
package app.component

import card.CardEventData

data class VODEpisode(
    val contentId: String,
    val imagePath: String,
    val title: String,
    val serialPart: Int?,
    val serialSeason: Int?,
    val cardEventData: CardEventData?,
)
