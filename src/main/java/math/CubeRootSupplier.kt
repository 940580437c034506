/*
 * Supplies a float cube root and a ConfigSource value. cubeRoot builds a first guess from the
 * input's bit pattern and refines it with two Newton steps. zza reads lb_2.b, casts it to ob_2 and
 * returns its zzb() result.
 */
package math

import app.util2.ConfigSource
import com.google.android.gms.internal.measurement.lb_2
import com.google.android.gms.internal.measurement.ob_2

class CubeRootSupplier : ConfigSource {

    companion object {
        // Estimates the cube root from the float's bit pattern, then refines it twice
        @JvmStatic
        fun cubeRoot(f: Float): Float {
            val bits = f.toRawBits()
            // Keeps the low 33 bits of the sign-extended bits, divides by three and adds a fixed
            // bias to form the starting guess.
            var x = Float.fromBits(((bits.toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852)

            // Newton step for x³ = f; with f = 8 and x = 2, f / (x * x) is 2, so x stays 2.
            x = x - 0.33333334f * (x - f / (x * x))
            x = x - 0.33333334f * (x - f / (x * x))

            return x
        }
    }

    override fun zza(): Any {
        // The cast throws ClassCastException if the stored value is not an ob_2.
        val source = lb_2.b.get() as ob_2
        return source.zzb()
    }
}
