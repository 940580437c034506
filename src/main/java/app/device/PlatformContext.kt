package app.device

import app.network.AppFlavor
import tv.jalvatec.TWApplication

internal class PlatformContext
{
    // Holds either the ContextHolder or the TWApplication passed in, so readers must check its
    // type.
    val value : Any

    constructor(holder : ContextHolder)
    {
        value = holder
    }

    constructor(context : TWApplication)
    {
        // touches the Android flavor before the application is stored
        AppFlavor.ANDROID
        value = context
    }
}
