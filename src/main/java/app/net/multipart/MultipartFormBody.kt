/*
 * Encodes form parameters once, at construction, as UTF-8 URL-encoded form bytes. Ktor sends these
 * bytes unchanged, and the length and content type are taken from them.
 */
package app.net.multipart

import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.content.OutgoingContent
import io.ktor.http.formUrlEncode
import io.ktor.http.withCharset

class MultipartFormBody(formData: Parameters) : OutgoingContent.ByteArrayContent() {

    /**
     * A key is repeated once for each of its values, so values a and b give key=a&key=b. A key
     * with no values adds nothing.
     */
    private val content = formData.entries()
        .flatMap { (key, values) -> values.map { value -> key to value } }
        .formUrlEncode()
        .toByteArray(Charsets.UTF_8)

    /**
     * The length counts encoded bytes, not characters, so non-ASCII text counts several bytes per
     * character.
     */
    override val contentLength: Long = content.size.toLong()

    override val contentType: ContentType = ContentType.Application.FormUrlEncoded.withCharset(Charsets.UTF_8)

    override fun bytes(): ByteArray = content
}
