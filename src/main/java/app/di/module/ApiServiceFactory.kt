package app.di.module

import datastore.HttpClientProvider
import parentalcontrol.ParentalControlFlowsImpl

internal class ApiServiceFactory : on.p_2<gt.a_2, ct.a_2, Any> {
    override fun invoke(scope: gt.a_2, params: ct.a_2): Any {
        // The value must be an HttpClientProvider, or the cast throws ClassCastException.
        val dataStore = scope.a(HttpClientProvider::class, null, null) as HttpClientProvider
        return ParentalControlFlowsImpl(dataStore = dataStore)
    }
}
