package app.http

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * A class representing the request data for HTTP with all the necessary elements
 * such as [url], [method], [headers] and [attributes].
 */
@Suppress("KDocMissingDocumentation")
public class RequestData internal constructor (
    public val call: HttpClientCall,
    builder: HttpRequestData
): RequestDataView {

    public override val method: HttpMethod

    public override val url: Url

    public override val headers: Headers

    public override val attributes: Attributes

    /**
     * The context comes from call; the builder's executionContext and body aren't taken.
     */
    public override val coroutineContext: CoroutineContext get() = call.coroutineContext

    /**
     * The four values are read from builder once, at construction.
     */
    init {
        method = builder.method
        url = builder.url
        headers = builder.headers
        attributes = builder.attributes
    }
}
