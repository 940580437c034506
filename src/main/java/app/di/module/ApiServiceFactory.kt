/*
 * Builds a ParentalControlFlowsImpl for the dependency container, resolving the HttpClientProvider
 * it needs from the calling Koin scope.
 */
package app.di.module

import datastore.HttpClientProvider
import parentalcontrol.ParentalControlFlowsImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ApiServiceFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The local is named dataStore but holds the unqualified HttpClientProvider.
        val dataStore = scope.get(HttpClientProvider::class, null, null) as HttpClientProvider
        return ParentalControlFlowsImpl(dataStore = dataStore)
    }
}
