/*
 * Holds one age restriction entry; every field, including both age bounds, is nullable.
 */
package app.kids.home

data class AgeRestriction(
    val id: Int?,
    val title: String?,
    val description: String?,
    val fromAge: Int?,
    val toAge: Int?,
    val targetPage: String?
)
