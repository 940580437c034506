package app.data.adapter

import config.CacheConfig
import config.ModuleSource
import kq.d0_2

/**
 * Empty body: every CacheConfig member needs a default, and dispatcher is never stored.
 */
class ProfileAdapter(
    val source: ModuleSource,
    dispatcher: d0_2
):CacheConfig
