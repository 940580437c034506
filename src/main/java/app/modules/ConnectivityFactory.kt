/*
 * Builds one of two products, chosen by the kind given at construction: 0 gives
 * AuthRepositoryImpl, and any other value gives EmptyConfigSource. Each branch resolves its
 * lookups from the scope first, so a missing definition makes the call fail before anything is
 * built.
 */
package app.modules

import account.AccountClient
import auth.AuthRepositoryImpl
import app.config.stub.EmptyConfigSource
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class ConnectivityFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (kind) {
            0 -> {
                // the client is resolved but not passed on
                scope.get<HttpClient>(HttpClient::class, StringQualifier("KMP_NETWORK_QUALIFIER"), null)
                AuthRepositoryImpl()
            }
            else -> {
                // the resolved instances are not passed on
                scope.get<HttpClient>(HttpClient::class, StringQualifier("KMP_NETWORK_QUALIFIER"), null)
                scope.get<AccountClient>(AccountClient::class, null, null)
                EmptyConfigSource()
            }
        }
}
