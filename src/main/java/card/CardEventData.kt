package card

/**
 * Data class for card events.
 *
 * @property rowTitle Title of the row where the card is located
 * @property rowNumber Index of the row (optional)
 * @property rowSize Size of the row
 */
data class CardEventData(
    val rowTitle: String?,
    val rowNumber: Int?,
    val rowSize: String?,
) {
    /**
     * Creates a copy with rowNumber set.
     */
    fun withRowNumber(rowNumber: Int?): CardEventData = copy(rowNumber = rowNumber)
}
