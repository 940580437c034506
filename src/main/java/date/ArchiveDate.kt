package date

import java.util.Calendar

/**
 * The day the TV archive shows, today when created. timeMillis is its instant; day, month and year
 * are its Jalali date, which updateDateFields sets from timeMillis.
 */
class ArchiveDate(var timeMillis: Long = System.currentTimeMillis()) {
    var day: Int = 0
        private set
    var month: Int = 0
        private set
    var year: Int = 0
        private set

    init {
        updateDateFields()
    }

    fun updateDateFields() {
        val date = JalaliDate(timeMillis)
        day = date.day
        month = date.month
        year = date.year
    }

    /**
     * How many calendar days this date lies before today: 0 for today, 1 for yesterday, negative
     * for a later day.
     */
    fun dayOffset(): Long {
        val today = startOfDay(System.currentTimeMillis())
        val shown = startOfDay(timeMillis)
        // Rounded, so a day made 23 or 25 hours long by a clock change still counts as one.
        return Math.round((today - shown) / DAY_MILLIS.toDouble())
    }

    private fun startOfDay(millis: Long): Long =
        Calendar.getInstance().apply {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

    private companion object {
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
