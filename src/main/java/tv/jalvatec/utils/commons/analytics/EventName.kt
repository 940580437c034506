package tv.jalvatec.utils.commons.analytics

/**
 * The string values are what gets recorded, so changing one renames the event. The constant names
 * can change freely.
 */
object EventName {
    /**
     * Event triggered when user attempts to apply filters.
     */
    const val FILTER_ATTEMPT_EVENT = "filter_attempt"
}
