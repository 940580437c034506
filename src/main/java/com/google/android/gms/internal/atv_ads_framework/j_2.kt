package com.google.android.gms.internal.atv_ads_framework

import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime

object j_2 {
    /** Converts a local date-time, read in the given time zone, to an instant. */
    @JvmStatic
    fun a(date: wq.l_2, timeZone: wq.o_2): iq.f_2 {
        // A local time that falls in a gap or overlap is resolved by java.time's zone rules.
        val instant: Instant = date.a.atZone(timeZone.a).toInstant()
        // Nanoseconds go first, then seconds: 00:00:01.5 UTC gives (500000000, 1).
        return iq.f_2.a_2.b(instant.nano, instant.epochSecond)
    }

    /** Converts an instant to the local date-time in the given time zone. */
    @JvmStatic
    fun b(timestamp: iq.f_2, timeZone: wq.o_2): wq.l_2 {
        return try {
            val instant: Instant = Instant.ofEpochSecond(timestamp.a, timestamp.b.toLong())
            val time: LocalDateTime = LocalDateTime.ofInstant(instant, timeZone.a)
            wq.l_2(time)
        } catch (e: DateTimeException) {
            // Instants beyond LocalDateTime's range surface as wq.b_2, not DateTimeException.
            throw wq.b_2(e)
        }
    }

    @JvmStatic
    fun c(reference: Any?) {
        val args = arrayOfNulls<Any>(0)
        // The message has no arguments to fill in.
        if (reference == null) {
            throw k_2(
                i_2.a("expected a non-null reference", *args)
            )
        }
    }
}
