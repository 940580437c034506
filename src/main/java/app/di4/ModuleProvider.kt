package app.di4

import app.device.PlatformContext
import app.network.AppFlavor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.jalvatec.di.koin.xLiveSessionManager

// Two definitions share this class: the context constructor yields the TV flavor,
// the no-argument constructor delegates to the application module.
class ModuleProvider : (Scope, ParametersHolder) -> Any? {
    val variant: Int

    constructor() {
        variant = 1
    }

    /**
     * The context argument is not stored; it only selects variant 0.
     */
    internal constructor(context: PlatformContext) {
        variant = 0
    }

    /**
     * Variant 0 ignores the scope and parameters. Any other variant passes both to
     * xLiveSessionManager.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): Any? = when (variant) {
        0 -> AppFlavor.TV
        else -> xLiveSessionManager(scope, params)
    }
}
