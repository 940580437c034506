/*
 * Implements TimeoutConfig, holding a ModuleSource as a public property.
 */
package app.data.adapter

import config.ModuleSource
import config.TimeoutConfig

class ChannelAdapter2 (
    val source : ModuleSource
):TimeoutConfig
