package app.http

import a6.q_2
import bm.k0_2
import bm.o_2
import bm.s0_2
import bm.w_2
import bm.y_2
import io.ktor.util.AttributeKey
import km.m_2
import km.z_2
import kq.k2_2
import pm.a_2
import app.http.utils.c_2

/**
 * A class providing an HTTP request builder.
 */
@Suppress("KDocMissingDocumentation")
public class RequestBuilder : w_2{

    public val url: k0_2 = k0_2(null)

    public var method: y_2 = y_2.b

    public val headers: o_2 = o_2()

    public var body: Any = c_2.a

    public override fun a(): o_2 = headers

    public var executionContext: k2_2 = q_2.b()

    public val attributes: m_2 = m_2()

    /**
     * A null type removes the key instead of storing null, so later reads find no body type.
     */
    internal fun setBodyType(bodyType: a_2?) {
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
    public fun configure(block: (k0_2, k0_2) -> Unit) {
        block(url, url)
    }
}
