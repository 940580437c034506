package app.remote.api

/** Supplies the id of the current app session. */
interface SessionIdSource {
    fun getSessionId(): String
}
