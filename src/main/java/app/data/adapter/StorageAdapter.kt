/*
 * Implements LoggingConfig, holding a ModuleSource as a public property.
 */
package app.data.adapter

import config.LoggingConfig
import config.ModuleSource

class StorageAdapter(
    val source : ModuleSource
):LoggingConfig
