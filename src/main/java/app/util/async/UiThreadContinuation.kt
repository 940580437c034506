/*
 * Wraps an action and runs it directly when invokeSuspend is called.
 */
package app.util.async

import tv.jalvatec.adapter.main.player.TVLiveFocusAction

class UiThreadContinuation(private val action: TVLiveFocusAction) {
    fun invokeSuspend() {
        action()
    }
}
