package statuscode

import io.ktor.client.plugins.ResponseException

/**
 * The error code of a failed call is the HTTP status the server answered with.
 */
object ErrorCodeResolver {

    fun resolve(e: ResponseException): Int = e.response.status.value
}
