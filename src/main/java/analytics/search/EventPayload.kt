package analytics.search

import kotlinx.serialization.Serializable

/**
 * Base of the search event payloads; the concrete class is chosen by its serial name.
 */
@Serializable
sealed class EventPayload
