/*
 * Implements CacheConfig over a ModuleSource and also takes a coroutine dispatcher.
 */
package app.data.adapter

import config.CacheConfig
import config.ModuleSource
import kotlinx.coroutines.CoroutineDispatcher

class ProfileAdapter(
    val source: ModuleSource,
    dispatcher: CoroutineDispatcher
):CacheConfig
