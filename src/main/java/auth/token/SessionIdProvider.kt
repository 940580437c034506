package auth.token

import app.remote.api.SessionIdSource
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class SessionIdProvider : SessionIdSource {
    /**
     * Empty means unset. The first read creates a random UUID, and later reads return that same
     * value.
     */
    // The getter gets its own JVM name, apart from getSessionId() below.
    @get:JvmName("currentSessionId")
    private var sessionId: String = ""
        get() {
            if (field.isEmpty()) {
                field = Uuid.random().toString()
            }
            return field
        }
        private set

    override fun getSessionId(): String {
        return sessionId
    }
}
