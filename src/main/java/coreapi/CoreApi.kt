package coreapi

import io.ktor.client.HttpClient

/** The core endpoints, called over the given client. */
class CoreApi(val client: HttpClient)
