/*
 * Installs no hooks; its only step passes a deprecation notice to v_2.a().h.
 */
package app.modules2

import io.ktor.client.plugins.SaveBodyPluginConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import ol.v_2

fun ClientPluginBuilder<SaveBodyPluginConfig>.invoke() {
    v_2.a().h("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
}
