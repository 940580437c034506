/*
 * Builds the ContentRemoteDataSource behind ContentApi around the HttpClient registered under the
 * KMP_NETWORK_QUALIFIER name.
 */
package app.di3

import app.content.remote.ContentRemoteDataSource
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

fun Scope.NetworkClientFactory(): ContentRemoteDataSource {
    return ContentRemoteDataSource(
        client = get<HttpClient>(named("KMP_NETWORK_QUALIFIER")),
    )
}
