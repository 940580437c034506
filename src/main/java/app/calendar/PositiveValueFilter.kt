package app.calendar


/**
 * Filter out zero or negative values
 */
internal object PositiveValueFilter {
    fun positiveOrNull(value: Int?): Int? {
        // Null, zero and negative values all become null. Positive values pass through unchanged.
        return if ((value ?: 0) > 0) value else null
    }
}
