/*
 * Serializes a value into a Retrofit request body. The type adapter writes JSON through Gson's
 * writer into an in-memory UTF-8 buffer, and those bytes become a body labelled application/json;
 * charset=UTF-8.
 */
package app.net.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import okio.ByteString
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset

internal class GsonRequestBodyConverter<T : Any> internal constructor
    ( private val gson: Gson
    , private val adapter: TypeAdapter<T> ): Converter<T, RequestBody>
{
    override fun convert(value: T): RequestBody
    {
        val buffer= Buffer()
        val writer: Writer= OutputStreamWriter( buffer.outputStream(), UTF_8)

        val jsonWriter= gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer chain into the buffer; if the bytes were read before this,
        // some buffered output could be missing.
        jsonWriter.close()

        // readByteString takes every byte written so far and leaves the buffer empty.
        val content: ByteString= buffer.readByteString()

        val mediaTypeCompat: MediaType= JSON_MEDIA_TYPE

        return content.toRequestBody(mediaTypeCompat)
    }

    companion object
    {
        /** JSON media type for Content-Type header. */
        @JvmField
        val JSON_MEDIA_TYPE: MediaType= "application/json; charset=UTF-8".toMediaType()

        /** UTF-8 character set for encoding request. */
        @JvmField
        val UTF_8: Charset= charset("UTF-8")
    }
}
