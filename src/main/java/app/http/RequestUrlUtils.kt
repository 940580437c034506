/*
 * Supplies a shared attribute key for a ResponseAdapter, plus a helper that parses a URL string
 * into a RequestBuilder's URL.
 */
package app.http

import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo

/**
 * A class providing utility functions for working with request data.
 */
@Suppress("KDocMissingDocumentation")
public object RequestUrlUtils {

    public val responseAdapterKey: AttributeKey<ResponseAdapter> =
        AttributeKey(
            "ResponseAdapterAttributeKey",
            TypeInfo(
                ResponseAdapter::class,
                try {
                    // If this lookup throws, the key's TypeInfo keeps only the class, with a null
                    // Kotlin type.
                    typeOf<ResponseAdapter>()
                } catch (e: Throwable) {
                    null
                }
            )
        )

    /**
     * Parses urlString into builder.url in place and returns nothing.
     */
    public fun setUrlString(builder: RequestBuilder, urlString: String) {
        builder.url.takeFrom(urlString)
    }

}
