/*
 * Base view state holding a mutable message state, defaulting to a new MessageState.
 */
package tv.jalvatec.ui.main.state

import tv.jalvatec.utils.states.MessageState

open class BaseViewModelState(

    var messageState: MessageState = MessageState()
)
