package com.google.android.gms.internal.atv_ads_framework

import on.a_2
import on.l_2
import pl.c_2

open class k0_2 {
    companion object {
        /**
         * Passes arguments straight to the c_2 constructor; configure may be null.
         */
        @JvmStatic
        fun <T : Any> a(
            baseName: String?,
            createConfiguration: a_2<T>,
            configure: l_2<*, *>?
        ): c_2<T> {
            return c_2(baseName, createConfiguration, configure)
        }
    }
}
