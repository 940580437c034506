/*
 * Registers application/json content negotiation on the Ktor client using the Json instance held
 * by ApiClient. Request and response bodies of that type are converted with that Json
 * configuration.
 */
package network.client2

import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig as KtorContentNegotiationConfig

class ContentNegotiationConfig(
    private val dependencies: ApiClient,
) {
    operator fun invoke(config: KtorContentNegotiationConfig) {
        config.register(
            contentType = ContentType.Application.Json,
            converter = KotlinxSerializationConverter(
                format = dependencies.json,
            )
        )
    }
}
