package search.filter.model

import kotlinx.serialization.Serializable

/**
 * One calendar's year range of the search configuration. No code reads its fields yet.
 */
@Serializable
class YearPart
