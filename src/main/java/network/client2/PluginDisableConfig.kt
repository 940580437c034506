/*
 * Turns off expectSuccess, so Ktor returns error-status responses instead of throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.client2

import io.ktor.client.plugins.HttpCallValidatorConfig

class PluginDisableConfig {
    operator fun invoke(config: HttpCallValidatorConfig) {
        config.expectSuccess = false
    }
}
