/*
 * Plain value holder for a channel, in which only id and image_name may be null.
 */
package co.cytadex.graphql.fragment

data class AbstractChannel(
	val id: Int?,
	val name: String,
	val image_name: String?,
	val descriptor: String
)
