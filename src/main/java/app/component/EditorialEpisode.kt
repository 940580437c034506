/*
 * Carries an episode card's display data: image, titles, duration, view count, start info and
 * important-moment labels. readableDuration is the only field that cannot be null, and fields with
 * defaults may be omitted.
 */
package app.component

import card.CardEventData

data class EditorialEpisode(
    val episodeId: String?,
    val imageUrl: String?,
    val title: String?,
    val showTime: String? = null,
    val readableDuration: String,
    val viewCount: String?,
    val programTitle: String? = null,
    val startedAtAgoText: String?,
    val isClip: Boolean? = null,
    val cardEventData: CardEventData? = null,

    val startedAt:Long? = null,
    val importantMomentLabel: String? = null,
    val importantMomentTitle: String? = null,
    val importantMomentEnglishTitle: String? = null
)
