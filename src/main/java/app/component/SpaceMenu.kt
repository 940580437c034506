/*
 * Describes a menu entry in which spaceID, nameEn and nameFa must be passed. Every other field
 * defaults to false or null.
 */
package app.component

data class SpaceMenu(
    val spaceID: String?,
    val nameEn: String,
    val nameFa: String,
    val isMore: Boolean = false,
    val isSelected: Boolean = false,
    val textSizeResId: Int? = null,
    val fontResId: Int? = null,
    val spaceLogo: String? = null,
    val isSpaceLogoEnable: Boolean = false
)
