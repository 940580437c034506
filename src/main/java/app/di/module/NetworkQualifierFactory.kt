/*
 * Wraps the HttpClient registered under the KMP_NETWORK_QUALIFIER string qualifier in an
 * EditorialRemoteSource2.
 */
package app.di.module

import editorial.EditorialRemoteSource2
import io.ktor.client.HttpClient
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal class NetworkQualifierFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The qualifier string must equal the one used when that client was declared, or Koin
        // finds no matching definition.
        val httpClient = scope.get(HttpClient::class, StringQualifier("KMP_NETWORK_QUALIFIER"), null) as HttpClient
        return EditorialRemoteSource2(httpClient)
    }
}
