package app.http

import io.ktor.util.AttributeKey
import kotlin.reflect.typeOf
import pm.a_2

@Suppress("KDocMissingDocumentation")
public object BodyTypeAttributes {
    /**
     * Shared key under which RequestBuilder.setBodyType stores or removes the body type.
     */
    public val bodyTypeAttributeKey: AttributeKey<a_2> = AttributeKey(
        "BodyTypeAttributeKey",
        a_2(
            a_2::class,
            try {
                // On failure the key carries only the class, with a null type.
                typeOf<a_2>()
            } catch (e: Throwable) {
                null
            }
        )
    )
}
