package app.search.model

/**
 * The campaign kind of a searched content, by the value the search response carries.
 */
enum class EventType(val value: String) {
    NONE("none"),
    CAMPAIGN("Campaign"),
    FARAKHAN("farakhan"),
    GAME("game");

    companion object {
        /**
         * The constant with exactly this value, or null for any other value.
         */
        fun fromValue(value: String): EventType? = entries.firstOrNull { it.value == value }
    }
}
