/*
 * Implements RetryConfig over a ModuleSource and also takes a coroutine dispatcher.
 */
package app.data.adapter

import config.ModuleSource
import config.RetryConfig
import kotlinx.coroutines.CoroutineDispatcher

class SessionAdapter (
    val source : ModuleSource,
    dispatcher: CoroutineDispatcher
):RetryConfig
