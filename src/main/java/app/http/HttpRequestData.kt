/*
 * Holds the URL, method, headers, body, job and attributes needed to make a call, and reads engine
 * capabilities out of those attributes. The file-level suppression permits referencing internal
 * declarations such as ENGINE_CAPABILITIES_KEY.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlinx.coroutines.Job
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY

/**
 * A class containing all the HTTP request data required to make a call.
 */
@Suppress("KDocMissingDocumentation")
public class HttpRequestData(
    public val url: Url,
    public val method: HttpMethod,
    public val headers: Headers,
    public val body: OutgoingContent,
    public val executionContext: Job,
    public val attributes: Attributes
) {
    /**
     * Empty when attributes hold nothing under ENGINE_CAPABILITIES_KEY.
     */
    public val capabilityKeys: Set<HttpClientEngineCapability<*>> = attributes
        .getOrNull(ENGINE_CAPABILITIES_KEY)?.keys ?: emptySet()
    /**
     * Returns the value stored for key in the capabilities map, or null when the map or entry is
     * absent; the cast is unchecked, so a mismatched type fails only where the value is used.
     */
    public fun <T : Any> getCapability(key: HttpClientEngineCapability<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return attributes
            .getOrNull(ENGINE_CAPABILITIES_KEY)?.get(key) as T?
    }
    /**
     * Shows only url and method, leaving headers, body and attributes out.
     */
    public override fun toString(): String {
        return "HttpRequestData(url=$url, method=$method)"
    }
}
