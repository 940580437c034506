/*
 * Static factory that forwards a base name, a configuration supplier and an optional configure
 * function unchanged to the c_2 constructor.
 */
package com.google.android.gms.internal.atv_ads_framework

import pl.c_2

open class k0_2 {
    companion object {
        @JvmStatic
        fun <T : Any> a(
            baseName: String?,
            createConfiguration: Function0<T>,
            configure: Function1<*, *>?
        ): c_2<T> {
            return c_2(baseName, createConfiguration, configure)
        }
    }
}
