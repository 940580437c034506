/*
 * Implements HeaderConfig, holding a ModuleSource as a public property.
 */
package app.data.adapter

import config.HeaderConfig
import config.ModuleSource

class CacheAdapter(
    val source: ModuleSource
):HeaderConfig
