/*
 * Holds the search text, filters, sort and paging of one search request and turns them into a
 * query string. The secondary constructor maps the filter page's naming onto the primary fields
 * and narrows its Long offset to Int. toQueryString appends each field through ParamFormatter
 * under its wire name, then strips one trailing ampersand. Equality and hashing cover all thirteen
 * fields, so two requests are equal only when every filter and paging value matches.
 */
package app.search2

import app.feed.mapper.ParamFormatter

/**
 * In the primary form every filter is unset by default, and only text, size and from are required.
 */
class SearchRequestParam(
    val text: String,
    val type: String = "",
    val genre: List<String>? = null,
    val country: List<String>? = null,
    val miladiGte: String? = null,
    val miladiLte: String? = null,
    val ageLimit: String? = null,
    val ageEnd: String? = null,
    val ageStart: String? = null,
    val order: String?  = null,
    val sortParam: String? = null,
    val size: Int,
    val from: Int
) {

    /**
     * The filter page's form of the parameters: domain is the content type, ageLte and ageGte the
     * age bounds, sortType the sort parameter.
     */
    constructor(
        text: String,
        domain: String,
        size: Int,
        genre: List<String>?,
        country: List<String>?,
        ageLte: String?,
        ageGte: String?,
        order: String?,
        sortType: String?,
        from: Long
    ) : this(
        text = text,
        type = domain,
        genre = genre,
        country = country,
        ageEnd = ageLte,
        ageStart = ageGte,
        order = order,
        sortParam = sortType,
        size = size,
        from = from.toInt()
    )

    /**
     * Builds the string in a fixed field order, query first and from last. miladiGte and miladiLte
     * go out under the gregorian keys, and ageEnd and ageStart go out under ageLte and ageGte.
     */
    fun toQueryString(): String {
        val builder = StringBuilder()
        builder.append(ParamFormatter.format(text, "query"))
        builder.append(ParamFormatter.format(type, "type"))
        builder.append(ParamFormatter.format(genre, "genre"))
        builder.append(ParamFormatter.format(country, "country"))
        builder.append(ParamFormatter.format(miladiGte, "gregorianGte"))
        builder.append(ParamFormatter.format(miladiLte, "gregorianLte"))
        builder.append(ParamFormatter.format(ageLimit, "ageLimit"))
        builder.append(ParamFormatter.format(ageEnd, "ageLte"))
        builder.append(ParamFormatter.format(ageStart, "ageGte"))
        builder.append(ParamFormatter.format(order, "order"))
        builder.append(ParamFormatter.format(sortParam, "sortParam"))
        builder.append(ParamFormatter.format(size, "size"))
        builder.append(ParamFormatter.format(from, "from"))

        // Drop the trailing separator left by the last parameter
        val query =  if (builder.endsWith("&"))
            // For a 20-character builder that ends in an ampersand, this keeps characters 0 to 18.
            // Otherwise the whole builder is copied unchanged, which includes the empty case,
            // since an empty builder does not end with the separator.
            builder.subSequence(0 , builder.length - 1)
        else
            builder.subSequence(0 , builder.length)

        return query.toString()
    }

    /**
     * genre and country are compared with List equality, which checks content and order. The same
     * genres in a different order therefore make a different request.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchRequestParam) return false

        if (text != other.text) return false
        if (type != other.type) return false
        if (genre != other.genre) return false
        if (country != other.country) return false
        if (miladiGte != other.miladiGte) return false
        if (miladiLte != other.miladiLte) return false
        if (ageLimit != other.ageLimit) return false
        if (ageEnd != other.ageEnd) return false
        if (ageStart != other.ageStart) return false
        if (order != other.order) return false
        if (sortParam != other.sortParam) return false
        if (size != other.size) return false
        if (from != other.from) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (genre?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (miladiGte?.hashCode() ?: 0)
        result = 31 * result + (miladiLte?.hashCode() ?: 0)
        result = 31 * result + (ageLimit?.hashCode() ?: 0)
        result = 31 * result + (ageEnd?.hashCode() ?: 0)
        result = 31 * result + (ageStart?.hashCode() ?: 0)
        result = 31 * result + (order?.hashCode() ?: 0)
        result = 31 * result + (sortParam?.hashCode() ?: 0)
        // size and from are Ints, so they enter the hash directly, and any overflow wraps around
        // without error.
        result = 31 * result + size
        result = 31 * result + from
        return result
    }

    override fun toString(): String {
        return "SearchRequestParam(text=$text, type=$type, genre=$genre, country=$country, miladiGte=$miladiGte, miladiLte=$miladiLte, ageLimit=$ageLimit, ageEnd=$ageEnd, ageStart=$ageStart, order=$order, sortParam=$sortParam, size=$size, from=$from)"
    }
}
