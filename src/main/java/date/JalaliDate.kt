package date

import app.calendar.JalaliConverter
import java.util.Calendar

/**
 * The Jalali (Persian calendar) date of an instant, in the device's time zone.
 */
class JalaliDate(timeMillis: Long) {
    val year: Int
    val month: Int
    val day: Int

    init {
        val calendar = Calendar.getInstance().apply { timeInMillis = timeMillis }
        val jalali = JalaliConverter.gregorianToJalali(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        year = jalali[0]
        month = jalali[1]
        day = jalali[2]
    }
}
