/*
 * Carries one search response: its result items, an optional query ID and optional references. The
 * no-argument constructor gives an empty result with both optional fields null. Equality and
 * hashing compare all three fields, with items compared by list content.
 */
package app.search2

import search.SearchReferences

class SearchResultData(
    val items : List<SearchResultItem>,
    val queryId: String?,
    val references: SearchReferences?
) {

    constructor() : this(
        items = emptyList(),
        queryId = null,
        references = null
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultData) return false

        if (items != other.items) return false
        if (queryId != other.queryId) return false
        if (references != other.references) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (queryId?.hashCode() ?: 0)
        result = 31 * result + (references?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchResultData(items=$items, queryId=$queryId, references=$references)"
    }
}
