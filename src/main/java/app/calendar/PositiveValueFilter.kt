package app.calendar

import com.google.android.gms.internal.measurement.na_2
import com.google.android.gms.internal.measurement.qa_2
import app.util2.q1_2

/**
 * Filter out zero or negative values
 */
internal object PositiveValueFilter : q1_2 {
    fun positiveOrNull(value: Int?): Int? {
        // Null, zero and negative values all become null. Positive values pass through unchanged.
        return if ((value ?: 0) > 0) value else null
    }

    override fun zza(): Any? {
        return (na_2.b.get() as qa_2).a()
    }
}
