/*
 * Appends the session provider's value as an X-Live-Session header, and an empty value still
 * produces the header.
 */
package network.client2

import io.ktor.http.HeadersBuilder

class XLiveSessionHeaderCoroutine(
    private val dependencies: ApiClient,
) {
    suspend operator fun invoke(headersBuilder: HeadersBuilder) {
        val xLiveSession = dependencies.sessionProvider.getXLiveSession()
        headersBuilder.append(
            name = "X-Live-Session",
            value = xLiveSession,
        )
    }
}
