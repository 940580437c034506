package app.module

import search.data.remote.SearchRemoteSource2
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The HttpClient lookup passes a non-null second argument built from a fixed string.
 */
val NetworkQualifierFactory: Scope.(ParametersHolder) -> SearchRemoteSource2 = {
                val client: HttpClient = get(HttpClient::class, StringQualifier("KMP_NETWORK_QUALIFIER"), null)
                SearchRemoteSource2(client)
            }
