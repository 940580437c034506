package app.data.adapter

import config.ModuleSource
import config.RetryConfig
import kq.d0_2

/**
 * Empty body: every RetryConfig member needs a default, and dispatcher is never stored.
 */
class SessionAdapter (
    val source : ModuleSource,
    dispatcher: d0_2
):RetryConfig
