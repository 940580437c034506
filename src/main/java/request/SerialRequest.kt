package request

/**
 * The query of get-serial: one season of a serial, paged by first (page size) and offset.
 * The constructor takes offset before first.
 */
data class SerialRequest(
    val contentId: String,
    val season: Int,
    val offset: Int,
    val first: Int
)
