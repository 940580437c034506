/*
 * Groups channel, episode, program and player fields into one immutable value, with equality,
 * hashing and copy() derived from every property.
 */
package analytics.broker.model2

/**
 * No property has a default, so callers must pass each one, even if only as null; durationSecond
 * counts seconds, while the play-time fields are Long milliseconds.
 */
data class ArchiveBrokerParam(
    val channelDescriptor: String?,

    val channelId: String?,

    val durationSecond: Int?,

    val episodeId: String?,

    val episodeTagIds: List<String>?,

    val episodeTitle: String?,

    val isClip: Boolean?,

    val isSingleton: Boolean?,

    val programId: String?,

    val programTagIds: List<String>?,

    val programTitle: String?,

    val playerState: String?,

    val quality: String?,

    val playTimeMillisecond: Long?,

    val norriNoMillisecond: Long?,

    val speed: String?,

    val startToPlay: Boolean?,

    val volume: Int?,

    val maxVolume: Int?,

    val pageLocationFirstPart: String?,

    val pageLocationSecondPart: String?,

    val userPath: String?
)
