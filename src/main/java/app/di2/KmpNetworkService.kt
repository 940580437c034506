package app.di2

import network.NetworkDataSource
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class KmpNetworkService : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, p2: ParametersHolder): Any? {
        // The lookup uses this named qualifier, so it must match the name the client was declared
        // with.
        val qualifier = StringQualifier("KMP_NETWORK_QUALIFIER")
        // The qualified client is resolved, but the data source is created without it
        val client = scope.get<HttpClient>(HttpClient::class, qualifier, null)
        return NetworkDataSource()
    }
}
