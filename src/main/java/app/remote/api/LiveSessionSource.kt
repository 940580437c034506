/*
 * Declares one suspending call returning a live session string or null.
 */
package app.remote.api

interface LiveSessionSource {
    suspend fun getXLiveSession(): String?
}
