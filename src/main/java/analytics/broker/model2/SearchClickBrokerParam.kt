/*
 * Records a search's filters together with the clicked item's id, type, title and position as one
 * value.
 */
package analytics.broker.model2

/**
 * Every property defaults to null, so callers can pass only the named arguments they need; year
 * bounds and position are Strings here, unlike SearchBrokerParam's Int fields.
 */
data class SearchClickBrokerParam(
    val ageGreaterThan: String? = null,
    val ageLessThan: String? = null,
    val category: String? = null,
    val countries: String? = null,
    val dooble: String? = null,
    val genre: String? = null,
    val miladiGreaterThan: String? = null,
    val miladiLessThan: String? = null,
    val order: String? = null,
    val sortParameter: String? = null,
    val searchText: String? = null,

    val itemClickedPosition: String? = null,
    val isKids: Boolean? = null,

    val itemId: String? = null,
    val itemType: String? = null,
    val itemTitle: String? = null,
    val feature: String? = null
)
