package com.google.android.gms.internal.measurement

/** Turns a fetched id into the id string the analytics records carry; no id gives "". */
object o_2 {
    @JvmStatic
    fun a(value: String?): String = value.orEmpty()
}
