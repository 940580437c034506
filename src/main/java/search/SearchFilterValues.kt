package search

/** Lower age bound of a search filter. */
@JvmInline
value class MinimumAge(val value: Int)

/** Upper age bound of a search filter. */
@JvmInline
value class MaximumAge(val value: Int)

/** The field a search is sorted by, as the search request names it. */
@JvmInline
value class SortParameter(val value: String)

/** The sort direction of a search, as the search request names it. */
@JvmInline
value class SortOrder(val value: String)
