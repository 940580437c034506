/*
 * Defines one shared attribute key for a request body's TypeInfo, which RequestBuilder stores,
 * removes and copies; if the reflective type lookup throws, the key's TypeInfo keeps only the
 * class.
 */
package app.http

import io.ktor.util.AttributeKey
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo

@Suppress("KDocMissingDocumentation")
public object BodyTypeAttributes {
    public val bodyTypeAttributeKey: AttributeKey<TypeInfo> = AttributeKey(
        "BodyTypeAttributeKey",
        TypeInfo(
            TypeInfo::class,
            try {
                typeOf<TypeInfo>()
            } catch (e: Throwable) {
                null
            }
        )
    )
}
