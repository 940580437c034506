/*
 * Kinds of menu a PanelItem can be tagged with through menuType.
 */
package tv.jalvatec.adapter.main.player

enum class MenuType {
    QUALITY,
    SPEED
}
