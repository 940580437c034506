package app.http

import a6.q_2
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CompletableJob
import bm.s0_2
import io.ktor.util.AttributeKey
import km.m_2
import km.z_2
import app.http.utils.c_2

/**
 * A class providing an HTTP request builder.
 */
@Suppress("KDocMissingDocumentation")
public class RequestBuilder : HttpMessageBuilder{

    public val url: URLBuilder = URLBuilder(null)

    public var method: HttpMethod = HttpMethod.b

    public val headers: HeadersBuilder = HeadersBuilder()

    public var body: Any = c_2.a

    public override fun a(): HeadersBuilder = headers

    public var executionContext: CompletableJob = q_2.b()

    public val attributes: m_2 = m_2()

    /**
     * A null type removes the key instead of storing null, so later reads find no body type.
     */
    internal fun setBodyType(bodyType: TypeInfo?) {
        if (bodyType != null) {
            attributes.f(BodyTypeAttributes.bodyTypeAttributeKey, bodyType)
        } else {
            attributes.b(BodyTypeAttributes.bodyTypeAttributeKey)
        }
    }

    internal fun takeFrom(builder: RequestBuilder) {
        this.executionContext = builder.executionContext
        this.method = builder.method
        this.body = builder.body
        // Going through setBodyType means a source without a body type also clears any type
        // already set here.
        this.setBodyType(builder.attributes.e(BodyTypeAttributes.bodyTypeAttributeKey))
        s0_2.c(this.url, builder.url)
        // reassigns the path segments through their setter
        this.url.h = this.url.h
        z_2.a(this.headers, builder.headers)
        for (key in builder.attributes.c()) {
            // Attribute keys come back untyped, so each needs the cast before being stored.
            @Suppress("UNCHECKED_CAST")
            this.attributes.f(key as AttributeKey<Any>, builder.attributes.d(key))
        }
    }

    /**
     * Both arguments receive the same url object.
     */
    public fun configure(block: (URLBuilder, URLBuilder) -> Unit) {
        block(url, url)
    }
}
