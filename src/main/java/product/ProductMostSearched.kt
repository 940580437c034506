/*
 * Holds one product entry in which id is the only required field and every other property may be
 * null.
 */
package product

data class ProductMostSearched(
    val id: Int,
    val contentID: String?,
    val nid: Int?,
    val title: String?,
    val poster: String?,
    val type: String?,
    val category: String?,
    val country: String?,
    val dooble: String?,
    val genre: String?,
    val age: Int?,
    val isKids: Boolean?
)
