package sink

import model.SelfHostEvent

/**
 * Where SelfHostEventTracker hands its records: error records as messages, the others as events
 * under their event name.
 */
interface EventSink {
    suspend fun sendMessage(event: SelfHostEvent)
    suspend fun sendEvent(eventName: String, event: SelfHostEvent)
}
