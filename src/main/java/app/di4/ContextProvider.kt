/*
 * Supplies a stored platform context to Koin definitions, casting its value to an Android Context
 * on each invocation.
 */
package app.di4

import android.content.Context
import app.device.PlatformContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContextProvider(private val context: PlatformContext) : (Scope, ParametersHolder) -> Context {
    override operator fun invoke(scope: Scope, params: ParametersHolder): Context = context.value as Context
}
