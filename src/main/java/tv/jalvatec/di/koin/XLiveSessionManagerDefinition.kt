package tv.jalvatec.di.koin

import app.remote.api.LiveSessionSource as XLiveSessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The x-live-session manager that applicationModule defines, for definitions declared outside it
 * (ModuleProvider's second variant).
 */
fun xLiveSessionManager(scope: Scope, params: ParametersHolder): XLiveSessionManager =
    scope.get(named(ModuleQualifierNames.TV_XLIVE_SESSION_MANAGER)) { params }
