/*
 * Immutable actor screen state; its defaults form the empty initial instance.
 */
package viewstate

import status.LoadStatus

data class ActorViewState(
    val isLoading: Boolean = false,val viewStatus:LoadStatus=LoadStatus.INITIAL,
    val actor: Actor? = null,
    val message: String? = null
)
