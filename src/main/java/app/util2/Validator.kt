/*
 * An open ConfigSource whose value is zzb() read through ya_2.b, with a static fail helper that
 * throws IllegalArgumentException carrying the given message.
 */
package app.util2

import com.google.android.gms.internal.measurement.xa_2
import com.google.android.gms.internal.measurement.ya_2
import ranges.RangeTarget

public open class Validator : ConfigSource {
    /**
     * The value held by ya_2.b must be an xa_2, otherwise this cast throws.
     */
    override fun currentValue(): Any {
        return (ya_2.b.get() as xa_2).zzb()
    }

    // The base implementation always throws; subclasses provide the real behaviour.
    public open fun checkRange(s: RangeTarget, f: Float, f1: Float) {
        throw NullPointerException()
    }

    public companion object {
        @JvmStatic
        public fun fail(message: String) {
            throw IllegalArgumentException(message)
        }
    }
}
