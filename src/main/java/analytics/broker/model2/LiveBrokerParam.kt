/*
 * Carries channel, content and player fields for a live view as one immutable value, with every
 * property nullable.
 */
package analytics.broker.model2

/**
 * Durations here are Long milliseconds, while ArchiveBrokerParam stores durationSecond as an Int.
 */
data class LiveBrokerParam(

    val channelDescriptor: String?,

    val channelId: String?,

    val contentTitle: String?,

    val durationMillisecond: Long?,

    val currentPositionMilliSecond: Long?,

    val playerState: String?,

    val quality: String?,

    val norriNoMillisecond: Long?,

    val startToPlay: Boolean?,

    val volume: Int?,

    val maxVolume: Int?,

    val pageLocationFirstPart: String?,

    val pageLocationSecondPart: String?,

    val userPath: String?,

    val speed: String?
)
