/*
 * Holds argument and null checks that throw with a caller-supplied message, plus a helper that
 * decodes a ByteInput into a String. The class also acts as a ConfigSource whose value is o() read
 * through na_2.b.
 */
package app.util2

import com.google.android.gms.internal.measurement.na_2
import com.google.android.gms.internal.measurement.qa_2
import inputs.InputSupport
import io.sentry.config.b_2
import streams.ByteInput
import streams.ByteInputs
import java.nio.charset.CharsetDecoder

public class Preconditions : ConfigSource {
    public companion object {
        @JvmStatic
        public fun checkArgument(string: String?, value: Boolean) {
            if (!value) {
                throw IllegalArgumentException(string)
            }
        }

        @JvmStatic
        public fun checkNotNull(value: Any?) {
            // Delegates with a fixed default message, so callers without their own message still
            // get a non-null one.
            checkNotNullWithMessage(value, "Argument must not be null")
        }

        @JvmStatic
        public fun checkNotNullWithMessage(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        public fun decodeToString(decoder: CharsetDecoder, input: ByteInput): String {
            // The builder is presized from the buffer size, capped at Int.MAX_VALUE so that
            // converting the Long size to Int cannot wrap to a negative capacity.
            val decodedCharSequence =
                StringBuilder(minOf(Int.MAX_VALUE.toLong(), input.buffer().size).toInt())
            // UTF-8 input is handed to b_2.c. Any other charset is read as bytes after
            // InputSupport.prepare and decoded with the decoder's charset, so the decoder object's
            // own settings are not used.
            if (decoder.charset() == Charsets.UTF_8) {
                decodedCharSequence.append(b_2.c(input))
            } else {
                InputSupport.prepare(input)
                val bytes = ByteInputs.readBytes(input, -1)
                decodedCharSequence.append(bytes.toString(charset = decoder.charset()))
            }
            return decodedCharSequence.toString()
        }
    }

    public override fun currentValue(): Any {
        return (na_2.b.get() as qa_2).o()
    }
}
