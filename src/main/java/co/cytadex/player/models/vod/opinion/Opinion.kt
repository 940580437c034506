/*
 * Carries like and dislike counts, a total, a double rate and a nullable status.
 */
package co.cytadex.player.models.vod.opinion

import androidx.annotation.Keep

@Keep
data class Opinion(val dislike: Int, val like: Int, val status: Int?, val total: Int, val rate: Double)
