/*
 * Stores a tag as an id and a name, and equality compares both fields.
 */
package app.component

data class Tag(
    val id: String,
    val name: String
)
