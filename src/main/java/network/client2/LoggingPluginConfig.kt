/*
 * Configures Ktor logging with the default logger but at level NONE, so requests and responses are
 * never logged.
 */
package network.client2

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig

class LoggingPluginConfig {
    operator fun invoke(config: LoggingConfig) {
        config.logger = Logger.DEFAULT
        config.level = LogLevel.NONE
    }
}
