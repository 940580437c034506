/*
 * Describes one banner item: image, link, texts, schedule strings, status flags and event data;
 * isCollection defaults to false, hiddenTag to an empty list, label to null.
 */
package app.component

import card.CardEventData

data class Banner(
    val bannerID: String?,
    val imageUrl: String,
    val link: String?,
    val title: String?,
    val subtitle: String?,
    val playTime: String?,

    val expireDate: String?,
    val startDate: String?,
    val isLive: Boolean?,
    val isNew: Boolean?,
    val isExclusive: Boolean?,
    val isCollection: Boolean? = false,
    val eventType: EventType?,
    val badgeTitle: String?,
    val cardEventData: CardEventData?,
    val hiddenTag: List<Tag2>? = emptyList(),

    val label: String? = null
) {
}
