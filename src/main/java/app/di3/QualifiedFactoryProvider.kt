package app.di3

import app.content.remote.ServiceRemoteDataSource
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Throws here if nothing is bound under KMP_NETWORK_QUALIFIER.
 */
fun Scope.QualifiedFactoryProvider(): ServiceRemoteDataSource {
    // The qualified network client is resolved but not passed on.
    get<HttpClient>(named("KMP_NETWORK_QUALIFIER"))
    return ServiceRemoteDataSource()
}
