package co.cytadex.player.models.vod.stream

import androidx.annotation.Keep

/**
 * The instance to produce a player using the Source.
 * @param poster The poster image of the stream.
 * @param source Represents the required parameters for the creation of a player.
 * @param header Optional header.
 */
@Keep
data class Stream(
    val poster: String,
    val source: List<Source>,
    val header: String?,
)
