/*
 * Provides a UTF-8 decoder over a byte range and an error-message extractor for Ktor response
 * exceptions. The extractor reads a failed response's body and parses it with the Koin-provided
 * Json as a BaseResponse of String. It returns that response's message, or an empty string when
 * the message is null. Any non-cancellation failure while reading or parsing yields fixed fallback
 * text instead.
 */
package jalvatec.errors

import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.builtins.serializer
import app.network.model.BaseResponse
import io.ktor.client.plugins.ResponseException as HttpErrorException

/**
 * Decodes the UTF-8 bytes in [beginIndex, endIndex) of [bytes], writing U+FFFD for malformed sequences.
 */
fun decodeUtf8(beginIndex: Int, bytes: ByteArray, endIndex: Int): String {
    // An empty range, where beginIndex equals endIndex, passes the check and returns an empty
    // string.
    if (beginIndex < 0 || endIndex > bytes.size || beginIndex > endIndex) {
        throw IndexOutOfBoundsException("size=${bytes.size} beginIndex=$beginIndex endIndex=$endIndex")
    }

    // Every byte yields at most one char, and a four-byte sequence yields two, so the output never
    // outgrows the byte count.
    val chars = CharArray(endIndex - beginIndex)
    var i = beginIndex
    var j = 0
    while (i < endIndex) {
        // Byte is signed, so bytes 0x80..0xFF become negative here. The shr tests below rely on
        // this: 0xC3 is -61, and -61 shr 5 is -2, which marks a two-byte lead.
        val c = bytes[i].toInt()

        if (c >= 0) { // 0xxxxxxx: a run of ASCII bytes
            chars[j++] = c.toChar()
            i++
            while (i < endIndex) {
                val b = bytes[i].toInt()
                if (b < 0) break
                i++
                chars[j++] = b.toChar()
            }
        } else if (c shr 5 == -2) { // 110xxxxx
            // A lead byte with nothing after it becomes one replacement, and only the lead is
            // consumed.
            if (endIndex <= i + 1) {
                chars[j++] = '\ufffd'
                i += 1
            } else {
                val b1 = bytes[i + 1].toInt()
                if (b1 and 0xc0 == 0x80) {
                    // The xor with 0xf80 cancels the sign-extended high bits and the continuation
                    // prefix. C3 A9 gives 0xE9.
                    val codePoint = (c shl 6) xor (b1 xor 0xf80)
                    // Values below 0x80 are overlong encodings; C0 80 gives 0 and is replaced.
                    chars[j++] = if (codePoint < 0x80) '\ufffd' else codePoint.toChar()
                    i += 2
                } else {
                    // Only the lead is consumed, so the non-continuation byte is re-read as the
                    // start of a new sequence.
                    chars[j++] = '\ufffd'
                    i += 1
                }
            }
        } else if (c shr 4 == -2) { // 1110xxxx
            if (endIndex <= i + 2) {
                chars[j++] = '\ufffd'
                // A truncated sequence collapses into a single replacement, covering the lead plus
                // one valid continuation byte if there is one.
                i += if (endIndex <= i + 1 || bytes[i + 1].toInt() and 0xc0 != 0x80) 1 else 2
            } else {
                val b1 = bytes[i + 1].toInt()
                if (b1 and 0xc0 != 0x80) {
                    chars[j++] = '\ufffd'
                    i += 1
                } else {
                    val b2 = bytes[i + 2].toInt()
                    if (b2 and 0xc0 == 0x80) {
                        // The same cancellation as in the two-byte case applies here. E2 82 AC
                        // gives 0x20AC.
                        val codePoint = (c shl 12) xor (b2 xor 0xfffe1f80.toInt() xor (b1 shl 6))
                        // Values below 0x800 are overlong.
                        chars[j++] = if (codePoint < 0x800) {
                            '\ufffd'
                        } else if (codePoint in 0xd800 until 0xe000) { // Surrogate range is not a valid code point.
                            '\ufffd'
                        } else {
                            codePoint.toChar()
                        }
                        i += 3
                    } else {
                        chars[j++] = '\ufffd'
                        // A valid lead plus a valid second byte are consumed together as one
                        // replacement.
                        i += 2
                    }
                }
            }
        } else if (c shr 3 == -2) { // 11110xxx
            if (endIndex <= i + 3) {
                chars[j++] = '\ufffd'
                // Consumes the lead plus as many valid continuation bytes as exist, at most three.
                i += if (endIndex <= i + 1 || bytes[i + 1].toInt() and 0xc0 != 0x80) {
                    1
                } else if (endIndex <= i + 2 || bytes[i + 2].toInt() and 0xc0 != 0x80) {
                    2
                } else {
                    3
                }
            } else {
                val b1 = bytes[i + 1].toInt()
                if (b1 and 0xc0 != 0x80) {
                    chars[j++] = '\ufffd'
                    i += 1
                } else {
                    val b2 = bytes[i + 2].toInt()
                    if (b2 and 0xc0 != 0x80) {
                        chars[j++] = '\ufffd'
                        i += 2
                    } else {
                        val b3 = bytes[i + 3].toInt()
                        if (b3 and 0xc0 == 0x80) {
                            // F0 9F 98 80 gives 0x1F600.
                            val codePoint = (c shl 18) xor (b3 xor 0x381f80 xor (b2 shl 6) xor (b1 shl 12))
                            if (codePoint > 0x10ffff) { // Beyond the maximum code point.
                                chars[j++] = '\ufffd'
                            } else if (codePoint in 0xd800 until 0xe000) { // Surrogate range is not a valid code point.
                                chars[j++] = '\ufffd'
                            } else if (codePoint >= 0x10000) {
                                if (codePoint != 0xfffd) {
                                    // Written as a surrogate pair.
                                    chars[j++] = ((codePoint ushr 10) + 0xd7c0).toChar()
                                    chars[j++] = ((codePoint and 0x3ff) + 0xdc00).toChar()
                                } else {
                                    chars[j++] = '\ufffd'
                                }
                            } else {
                                // Values below 0x10000 are overlong four-byte encodings.
                                chars[j++] = '\ufffd'
                            }
                            i += 4
                        } else {
                            chars[j++] = '\ufffd'
                            i += 3
                        }
                    }
                }
            }
        } else {
            // Stray continuation bytes and leads F8..FF each become one replacement.
            chars[j++] = '\ufffd'
            i++
        }
    }

    // Only the first j chars were written.
    return chars.concatToString(0, j)
}

object SafeApiCall {
suspend fun extractErrorMessage(exception: HttpErrorException): String {
    return try {
        val responseBody = exception.response.bodyAsText(Charsets.UTF_8)
        // Koin must be running by now, because first use of the Json resolves it. If resolution
        // throws an Exception, the generic catch returns the fallback. A null message gives an
        // empty string, not the fallback.
        KoinHolder.lazyKoin.value.decodeFromString(
            BaseResponse.serializer(String.serializer()), responseBody
        ).message ?: ""
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so it is rethrown first to keep coroutine
        // cancellation from being swallowed below.
        throw e
    } catch (e: Exception) {
        // Every other failure, in reading or in parsing, prints its trace and yields fixed
        // fallback text.
        e.printStackTrace()
        "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
    }
}
}
