package app.remote.api

/**
 * Supplies the value of the X-Live-Session header sent with every request.
 */
interface XLiveSessionProvider {
    suspend fun getXLiveSession(): String
}
