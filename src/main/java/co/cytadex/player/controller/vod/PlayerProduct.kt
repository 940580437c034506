/*
 * Immutable description of a playable video item: its ids, tokens, display strings, serial, season
 * and episode positions, and the ids of the episodes that follow. With @Parcelize it can be
 * written to a Parcel and rebuilt, so it can travel in an Intent or Bundle. Only contentId and
 * playerContentId are required; every other field defaults to null. The methods answer yes/no
 * questions from nullable fields so callers need no null checks.
 */
package co.cytadex.player.controller.vod

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.titration.Titration2

@Keep
@Parcelize
data class PlayerProduct(

    val contentId: String,

    val playerContentId: String,

    val contentToken: String? = null,

    val gisheToken: String? = null,

    val durationMin: Int? = null,

    val currentReadableDuration: String? = null,

    val nextEpisodeReadableDuration: String? = null,

    val isSerial: Boolean? = null,

    val isSerialPart: Boolean? = null,

    val playerTitle: String? = null,

    val poster: String? = null,

    val titration: Titration2? = null,

    val motherContentId: String? = null,

    val title: String? = null,

    val serialSeason: Int? = null,

    val seasonExist: List<Int>? = null,

    val contentType: String? = null,

    val brokerParentTitle: String? = null,

    val readableProductType: String? = null,

    val serialSpecialTitle: String? = null,

    val nextEpisodeContentId: String? = null,

    val nextKidsEpisodeContentId: String? = null,

    val serialPart: Int? = null,

    val ageClassification: Int? = null,

    val brokerContentTitle: String? = null,

    val collectionIds: List<String>? = null,

    val countryIds: List<String>? = null,

    val genreIds: List<String>? = null,

    val categoryId: List<String>? = null,

    val currentEpisode: Int? = null,

    val currentSeason: Int? = null,

    val nextEpisode: Int? = null,

    val nextEpisodePoster: String? = null,
    val nextSeason: Int? = null
) : Parcelable {

    /**
     * Null and "" both give false, so an empty id counts as no next episode.
     */
    fun hasNextEpisode(): Boolean = !nextEpisodeContentId.isNullOrEmpty()
    /**
     * Same rule, applied to the kids episode id only and checked independently of hasNextEpisode.
     */
    fun hasNextKidsEpisode(): Boolean = !nextKidsEpisodeContentId.isNullOrEmpty()

    // True when the product is a serial or a part of one.
    fun getIsSerial(): Boolean = isSerial == true || isSerialPart == true
}
