/*
 * Collects the mutable parts of an HTTP request: URL, method, headers, body, job and attributes.
 * takeFrom copies another builder's state into this one. setBodyType keeps the body TypeInfo
 * attribute in step with the given type by storing it or deleting it.
 */
package app.http

import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CompletableJob
import io.ktor.util.AttributeKey
import io.ktor.http.takeFrom
import io.ktor.util.Attributes
import io.ktor.util.appendAll
import app.http.utils.EmptyContent
import kotlinx.coroutines.SupervisorJob

/**
 * A class providing an HTTP request builder.
 */
@Suppress("KDocMissingDocumentation")
public class RequestBuilder : HttpMessageBuilder{

    public val url: URLBuilder = URLBuilder(null)

    public var method: HttpMethod = HttpMethod.Get

    public override val headers: HeadersBuilder = HeadersBuilder()

    public var body: Any = EmptyContent

    public var executionContext: CompletableJob = SupervisorJob()

    /**
     * Attributes(true) asks for a concurrent backing map.
     */
    public val attributes: Attributes = Attributes(true)

    /**
     * Null removes any stored body type, so no stale one is left behind.
     */
    internal fun setBodyType(bodyType: TypeInfo?) {
        if (bodyType != null) {
            attributes.put(BodyTypeAttributes.bodyTypeAttributeKey, bodyType)
        } else {
            attributes.remove(BodyTypeAttributes.bodyTypeAttributeKey)
        }
    }

    /**
     * Job, method and body are replaced, but headers are appended and attributes are put key by
     * key. Entries already in this builder therefore stay unless the source writes the same
     * attribute key.
     */
    internal fun takeFrom(builder: RequestBuilder) {
        this.executionContext = builder.executionContext
        this.method = builder.method
        this.body = builder.body
        this.setBodyType(builder.attributes.getOrNull(BodyTypeAttributes.bodyTypeAttributeKey))
        this.url.takeFrom(builder.url)
        // reassigns the path segments through their setter
        this.url.encodedPathSegments = this.url.encodedPathSegments
        this.headers.appendAll(builder.headers)
        for (key in builder.attributes.allKeys) {
            @Suppress("UNCHECKED_CAST")
            this.attributes.put(key as AttributeKey<Any>, builder.attributes.get(key))
        }
    }

    /**
     * Passes the same url builder as both arguments, so the block sees one object twice.
     */
    public fun configure(block: (URLBuilder, URLBuilder) -> Unit) {
        block(url, url)
    }
}
