/*
 * Holds one record of content, playback-position, player, page and collection attributes as an
 * immutable data class. Each of the twenty-four properties is nullable, so any attribute may be
 * absent, and equality and copy cover them all together.
 */
package analytics.broker.model2

data class VODBrokerParam(
    val age: Int?,
    val categoryIds: List<String>?,
    val contentId: String?,
    val contentTitle: String?,
    val contentType: String?,
    val countryIds: List<String>?,
    val durationMinute: Int?,
    val episodeNumber: Int?,
    val genreIds: List<String>?,
    val parentId: String?,
    val parentTitle: String?,
    val playerState: String?,
    val playTimeMillisecond: Long?,
    val quality: String?,
    val norriNoMillisecond: Long?,
    val speed: String?,
    val seasonNumber: Int?,
    val startToPlay: Boolean?,
    val volume: Int?,
    val maxVolume: Int?,
    val pageLocationFirstPart: String?,
    val pageLocationSecondPart: String?,
    val userPath: String?,
    val collectionIds: List<String>?,
)
