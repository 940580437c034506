/*
 * Identifies a page by its id and carries its English and Persian names.
 */
package app.component

data class SpacePage(
    val pageId: String,
    val nameEnglish: String,
    val namePersian: String
)
