/*
 * Declares a PlayerFragment extension taking an alias string and returning nothing.
 */
package tv.jalvatec.ui.main.functionality

import tv.jalvatec.ui.main.player.PlayerFragment

fun PlayerFragment.getContinueWatching(alias: String) {
}
