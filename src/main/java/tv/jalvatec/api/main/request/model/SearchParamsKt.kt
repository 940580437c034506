/*
 * Derives order and sortParam from orderTag on a copy, leaving the receiver unchanged; Java
 * callers reach it through the SearchParamsKt class name.
 */
@file:JvmName("SearchParamsKt")

package tv.jalvatec.api.main.request.model

fun SearchParams.fixSortParam(): SearchParams {
    return copy().apply {
        when (orderTag) {
            "imdb" -> {
                order = "desc"
                sortParam = "imdb"
            }
            "desc" -> {
                order = "desc"
                sortParam = "miladi"
            }
            "asc" -> {
                order = "asc"
                sortParam = "miladi"
            }
            else -> {
                order = null
                sortParam = null
            }
        }
    }
}
