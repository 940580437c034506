/*
 * Lists four button states: selected, focused, both, or plain.
 */
package tv.jalvatec.tools.navBar

enum class STATUS {
    SELECTED, FOCUSED, SELECTED_FOCUSED, NORMAL_STATE
}
