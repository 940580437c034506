/*
 * Holds the status, request time, headers, protocol version, body and coroutine context of a
 * received response, with the body kept as untyped Any.
 */
package app.http

import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import kotlin.coroutines.CoroutineContext

/**
 * A class representing HTTP response data.
 */
@Suppress("KDocMissingDocumentation")
public class HttpResponseData(
    public val statusCode: HttpStatusCode,
    public val requestTime: GMTDate,
    public val headers: Headers,
    public val version: HttpProtocolVersion,
    public val body: Any,
    public val callContext: CoroutineContext
) {
    /**
     * GMTDate(null) takes the current time, so this records when the object was constructed, not
     * when the response arrived.
     */
    public val responseTime: GMTDate = GMTDate(null)

    public override fun toString(): String = "HttpResponseData=(statusCode=$statusCode)"
}
