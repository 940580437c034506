/*
 * Builds a Ktor plain-text client plugin from HttpPlainTextConfig. At install time it computes one
 * Accept-Charset header value and picks a charset for request bodies. Its render hook adds that
 * header to every request and encodes String bodies as text. Its response hook decodes bodies into
 * String when a String is requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.modules2

import io.ktor.client.plugins.HttpPlainTextConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.TransformResponseBodyHook
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.http.contentType
import io.ktor.http.content.TextContent
import io.ktor.http.withCharset
import io.ktor.utils.io.toByteArray
import kotlin.math.roundToInt
import io.ktor.client.plugins.RenderRequestHook
import io.ktor.utils.io.charsets.name

fun ClientPluginBuilder<HttpPlainTextConfig>.invoke() {
    // Highest quality comes first, so it leads the weighted part of the header.
    val charsetQuality = pluginConfig.charsetQuality.toList().sortedByDescending { it.second }
    val defaultCharset = pluginConfig.responseCharsetFallback

    val precision = 100
    // charsets that have no explicit quality value
    val v = pluginConfig.charsets
        .filter { !pluginConfig.charsetQuality.containsKey(it) }
        .sortedBy { it.name }

    // Example: charsets UTF-8 and ISO-8859-1 with quality ISO-8859-1 to 0.5 give
    // "UTF-8,ISO-8859-1;q=0.5".
    val sb = StringBuilder()
    v.forEach {
        if (sb.isNotEmpty()) sb.append(",")

        sb.append(it.name)
    }

    charsetQuality.forEach { (charset, quality) ->
        if (sb.isNotEmpty()) sb.append(",")

        // A quality outside 0 to 1 throws IllegalStateException while the plugin is installed.
        check(quality.toDouble() in 0.0..1.0)
        // Rounds to two decimals, for example 0.456 becomes 45.6, then 46, then 0.46.
        val q = (precision * quality).roundToInt() / precision.toDouble()
        sb.append("${charset.name};q=$q")
    }

    // With nothing configured, the header falls back to the response fallback charset alone.
    if (sb.isEmpty()) {
        sb.append(defaultCharset.name)
    }

    val acceptCharset = sb.toString()
    // Order for request bodies: the configured send charset, then the first unweighted charset, then
    // the highest-quality one, then UTF-8.
    val selected = pluginConfig.sendCharset
        ?: v.firstOrNull()
        ?: charsetQuality.firstOrNull()?.first
        ?: Charsets.UTF_8

    on(RenderRequestHook) { request, content ->
        request.headers.append(HttpHeaders.AcceptCharset, acceptCharset)
        // Returning null leaves other bodies to later rendering.
        if (content !is String) return@on null
        val contentType = request.contentType()
        // Only bodies with no content type or text/plain are encoded here. A charset already in
        // the content type is kept, otherwise selected is used.
        if (contentType != null && contentType.contentType != ContentType.Text.Plain.contentType) return@on null
        TextContent(content, (contentType ?: ContentType.Text.Plain).withCharset(contentType?.charset() ?: selected))
    }

    on(TransformResponseBodyHook) { response, content, requestedType ->
        if (requestedType.type != String::class) return@on null
        // The response's own charset takes precedence over the configured fallback.
        String(content.toByteArray(), response.charset() ?: defaultCharset)
    }
}
