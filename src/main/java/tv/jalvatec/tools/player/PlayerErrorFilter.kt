/*
 * Limits how often errors are reported. An error of the same class as the last sent one is held
 * back for 10 minutes. After more than 20 sends, every error is held back until 10 minutes have
 * passed since the last send, and then the count restarts. A true result from canSendError also
 * records the send. reset clears all state.
 */
package tv.jalvatec.tools.player

import tv.jalvatec.utils.commons.milliToMinute

class PlayerErrorFilter {
    var lastSentErrorTime: Long? = null
    var lastSentError: Throwable? = null
    var numberOfSentError = 0
    val timeThreshold = 10
    val countThreshold = 20

    private fun fillLastSent(error: Throwable) {
        lastSentErrorTime = System.currentTimeMillis()
        lastSentError = error
        numberOfSentError++
    }

    private fun getTimeDiffInMinute(): Float {
        // With no earlier send this measures from time zero, so the first error always passes.
        return (System.currentTimeMillis() - (lastSentErrorTime ?: 0L)).milliToMinute()
    }

    fun canSendError(error: Throwable): Boolean {
        // Errors are matched by class only. Two IOExceptions five minutes apart block the second
        // one.
        if (lastSentError?.javaClass == error.javaClass && getTimeDiffInMinute() < timeThreshold) {
            return false
        } else if (numberOfSentError > countThreshold) {
            if (getTimeDiffInMinute() < timeThreshold) {
                return false
            }
            numberOfSentError = 0
        }
        fillLastSent(error)
        return true
    }

    fun reset(){
        lastSentErrorTime = null
        lastSentError = null
        numberOfSentError = 0
    }
}
