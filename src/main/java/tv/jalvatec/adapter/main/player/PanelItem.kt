/*
 * Open data holder for a panel row; only subtitle can change after construction.
 */
package tv.jalvatec.adapter.main.player

open class PanelItem(
    val title: String,
    var subtitle: String? = null,
    val iconResId: Int? = null,
    val menuType: MenuType? = null
)
