package app.config

import io.ktor.client.HttpClient

/** The remote app-config source of di2's network module, over the shared Ktor client. */
class ConfigRemoteDataSourceImpl(
    val httpClient: HttpClient,
)
