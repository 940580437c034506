/*
 * Gathers unrelated static helpers along with two interface methods that only delegate elsewhere.
 * The static helpers cover a lookup across parallel arrays, syncing a drawable's stored elevation
 * with the summed elevation of a view's ancestors, building a jl.a_2 from an f_2, and choosing an
 * m0_2 by an integer type. No instance state is kept.
 */
package analytics.connector

import android.view.View
import android.view.ViewParent

import com.google.android.gms.internal.measurement.vb_2
import com.google.android.gms.internal.measurement.wb_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import hc.e_2
import hc.z_2

import jl.b_2
import jl.c_2
import jl.f_2

import app.util2.m0_2
import app.util2.q1_2

import nb.g_2
import nb.i_2

import on.l_2

class AnalyticsComponentUtils : e_2, q1_2 {
    companion object {
        @JvmStatic
        fun lookupByKey(
            key: String?,
            stringArray: Array<out String?>,
            stringArray2: Array<out String?>
        ): String? {
            // Only indices present in both arrays are searched, and a null key matches a null
            // entry; for example, key "b" with [a, b, c] and [1, 2] returns 2, while key "c"
            // returns null.
            val length = Math.min(stringArray.size, stringArray2.size)
            for (i in 0..<length) {
                if (key == stringArray[i]) {
                    // On a repeated key, the earliest index wins.
                    return stringArray2[i]
                }
            }
            return null
        }

        @JvmStatic
        fun updateElevation(view: View, drawable: g_2) {
            val overlay = drawable.b.c
            if (overlay != null && overlay.a) {
                var currentElevation = 0.0f
                var parent: ViewParent? = view.parent
                // The loop adds up elevations up the hierarchy and stops at the first parent that
                // is not a View.
                while (parent is View) {
                    currentElevation += parent.elevation
                    parent = parent.getParent()
                }
                val state = drawable.b
                // State is written and t() is called only when the sum has changed.
                if (state.m != currentElevation) {
                    state.m = currentElevation
                    drawable.t()
                }
            }
        }

        @JvmStatic
        fun buildSession(
            apiCall: f_2,
            eventAdapter: l_2<*, *>,
        ): jl.a_2 {
            val headers = apiCall.e().a()
            // Both fields are set inside apply so each helper is given the new object itself.
            return jl.a_2(apiCall.a).apply {
                b = b_2(this, apiCall.d())
                c = c_2(this, apiCall.e(), eventAdapter, headers)
            }
        }

        @JvmStatic
        fun createLoggerForType(type: Int): m0_2 {
            // Only type 1 gives nb.e_2; 0 and any other value give i_2.
            return when (type) {
                0 -> {
                    i_2()
                }
                1 -> {
                    nb.e_2()
                }
                else -> {
                    i_2()
                }
            }
        }
    }

    override fun b(container: z_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun zza(): Any? {
        return (wb_2.b.get() as vb_2).zza()
    }

}
