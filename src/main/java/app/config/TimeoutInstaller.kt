/*
 * Mode 0 sets one-second request and connect timeouts on the given HttpTimeoutConfig and returns
 * Unit.
 */
package app.config

import io.ktor.client.plugins.HttpTimeoutConfig

 class TimeoutInstaller(val objectCreationMode : Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {

        return when(objectCreationMode) {
            0 -> {
                (value as HttpTimeoutConfig).apply {
                    requestTimeoutMillis = 1_000L
                    connectTimeoutMillis = 1_000L
                }
                Unit
            }
            else -> return 300L
        }
    }
}
