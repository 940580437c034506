/*
 * Copies SearchParams field by field into SearchRequestParam, always with an empty domain,
 * sortParam as sortType and from widened to Long.
 */
package tv.jalvatec.domain.pouya

import app.search2.SearchRequestParam
import tv.jalvatec.api.main.request.model.SearchParams

fun SearchParams.toSearchRequestParam() = SearchRequestParam(
    text = text,
    domain = "",
    size = size,
    genre = genre,
    country = country,
    ageLte = ageLte,
    ageGte = ageGte,
    order = order,
    sortType = sortParam,
    from = from.toLong(),
)
