package datastore

import io.ktor.client.HttpClient

/** Hands out the Ktor client it was built with. */
class HttpClientFactory(val client: HttpClient)
