/*
 * Returns the builder settings for the app's Json: lenient parsing, unknown keys ignored, defaults
 * encoded and null values left out.
 */
package di

import kotlinx.serialization.json.JsonBuilder

fun JsonConfig(): (JsonBuilder) -> Unit = {
    it.ignoreUnknownKeys = true
    it.isLenient = true
    it.coerceInputValues = true
    it.encodeDefaults = true
    it.prettyPrint = false
    it.allowStructuredMapKeys = true
    it.explicitNulls = false
}
