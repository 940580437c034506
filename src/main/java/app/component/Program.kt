/*
 * Describes one program entry; all four fields are nullable, so readers must handle missing
 * values.
 */
package app.component

data class Program(
    val programId: String?,
    val image: String?,
    val viewCount: String?,
    val title: String?,
)
