/*
 * Implements an ExoPlayer data source that makes one OkHttp call for each open. open builds the
 * request from the DataSpec's URI, headers, method, body and byte range, runs it, turns failures
 * into the player's HTTP exceptions and works out how many bytes remain. read then streams the
 * response body and counts that number down, and close reports the end of the transfer and
 * releases the response. The response, stream and remaining count are per-open state held by one
 * instance, and the Factory gives each caller a fresh instance over the shared client.
 */
package tv.jalvatec.tools.player

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

/**
 * Loads media over the given OkHttp client, so its TLS setup (the trusted roots) applies to the
 * player's requests.
 */
class OkHttpDataSource private constructor(private val client: OkHttpClient) : BaseDataSource(true) {

    class Factory(private val client: OkHttpClient) : DataSource.Factory {
        override fun createDataSource(): DataSource = OkHttpDataSource(client)
    }

    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    /**
     * Bytes still to hand out for the current open, or LENGTH_UNSET when the length is unknown;
     * read reports end of input once this reaches 0.
     */
    private var bytesRemaining: Long = C.LENGTH_UNSET.toLong()
    /**
     * Set only after open succeeds, so close calls transferEnded only for a transfer that
     * transferStarted announced.
     */
    private var opened = false

    override fun open(dataSpec: DataSpec): Long {
        this.dataSpec = dataSpec
        transferInitializing(dataSpec)
        val builder = Request.Builder().url(dataSpec.uri.toString())
        dataSpec.httpRequestHeaders.forEach { (name, value) -> builder.header(name, value) }
        // A Range header is sent only when the spec doesn't start at 0 or has a bounded length:
        // position 100 with length 50 sends bytes=100-149, and position 100 with an unset length
        // sends the open-ended bytes=100-.
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
            builder.header("Range", "bytes=${dataSpec.position}-$end")
        }
        builder.method(dataSpec.httpMethodString, dataSpec.httpBody?.toRequestBody())
        // The call runs synchronously on the calling thread; an IOException becomes an open-type
        // HttpDataSourceException.
        val response = try {
            client.newCall(builder.build()).execute()
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
        }
        this.response = response
        // A non-2xx answer has its body read in full, is closed and cleared, and is reported with
        // its code, message and headers.
        if (!response.isSuccessful) {
            val body = response.body.bytes()
            response.close()
            this.response = null
            throw HttpDataSource.InvalidResponseCodeException(response.code, response.message, null,
                response.headers.toMultimap(), dataSpec, body)
        }
        stream = response.body.byteStream()
        // A server that ignores the range answers 200 with the whole resource: skip to the position.
        if (response.code == 200 && dataSpec.position != 0L) {
            // Drops the leading bytes in chunks of up to 4096: position 10000 reads two full
            // chunks and then one of 1808. If the stream ends first, the position lies past the
            // resource.
            var toSkip = dataSpec.position
            val buffer = ByteArray(4096)
            while (toSkip > 0) {
                val read = stream!!.read(buffer, 0, minOf(toSkip, buffer.size.toLong()).toInt())
                if (read < 0) throw HttpDataSource.HttpDataSourceException(dataSpec,
                    PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE, HttpDataSource.HttpDataSourceException.TYPE_OPEN)
                toSkip -= read
            }
        }
        val contentLength = response.body.contentLength()
        // For a bounded spec this is the requested length. Without a Content-Length it is unknown.
        // A 200 gives the whole body less the skipped bytes (1000 from position 100 leaves 900).
        // Any other success, such as a 206, gives the body's own length.
        bytesRemaining = when {
            dataSpec.length != C.LENGTH_UNSET.toLong() -> dataSpec.length
            contentLength == -1L -> C.LENGTH_UNSET.toLong()
            response.code == 200 -> contentLength - dataSpec.position
            else -> contentLength
        }
        opened = true
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        // With a known remaining count, a read never asks for more than it, so a bounded range
        // yields no bytes past its end.
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length else minOf(bytesRemaining, length.toLong()).toInt()
        val read = try {
            stream!!.read(buffer, offset, toRead)
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException.createForIOException(e, dataSpec!!, HttpDataSource.HttpDataSourceException.TYPE_READ)
        }
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    /**
     * Prefers the URL of the request that produced the response, which can differ from the spec's
     * URI after OkHttp follows redirects; with no response it falls back to the spec.
     */
    override fun getUri(): Uri? = response?.request?.url?.toString()?.let { Uri.parse(it) } ?: dataSpec?.uri

    override fun getResponseHeaders(): Map<String, List<String>> = response?.headers?.toMultimap() ?: emptyMap()

    /**
     * Can run more than once or after a failed open; dropping the response and stream lets the
     * next open start fresh.
     */
    override fun close() {
        if (opened) {
            opened = false
            transferEnded()
        }
        response?.close()
        response = null
        stream = null
    }
}
