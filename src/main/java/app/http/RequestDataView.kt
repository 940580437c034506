/*
 * RequestData implements this by copying fields from HttpRequestData and taking its coroutine
 * context from the call. Headers come through HttpMessage.
 */
package app.http

import io.ktor.http.HttpMessage
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Read-only view exposing method, url, attributes and coroutineContext.
 */
@Suppress("KDocMissingDocumentation")
public interface RequestDataView : HttpMessage, CoroutineScope {
    public val method: HttpMethod
    public val url: Url
    public val attributes: Attributes
    public override val coroutineContext: CoroutineContext
}
