/*
 * Implements ClientConfig, holding a ModuleSource and an AppSettings named fallback as public
 * properties, and taking a coroutine dispatcher.
 */
package app.data.adapter

import config.ClientConfig
import config.ModuleSource
import kotlinx.coroutines.CoroutineDispatcher
import settings.AppSettings

class CompositeAdapter (
    val source : ModuleSource,
    val fallback: AppSettings,
    dispatcher: CoroutineDispatcher
) : ClientConfig
