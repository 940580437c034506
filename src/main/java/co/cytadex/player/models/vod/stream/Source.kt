package co.cytadex.player.models.vod.stream

import androidx.annotation.Keep

/**
 *  The class used to create a player.
 * @param header Optional header.
 * @param type Type of the stream.
 * @param src Link of the stream.
 */
@Keep
data class Source(
    val header: String?,
    val type: String,
    val src: String,
)
