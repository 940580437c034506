package date

import app.calendar.JalaliConverter
import java.util.Calendar

/**
 * The Jalali (Solar Hijri) date of the instant [timeInMillis], in the device's time zone. Months
 * and days count from 1.
 */
class JalaliDate(val timeInMillis: Long) {
    val year: Int
    val month: Int
    val day: Int

    init {
        val calendar = Calendar.getInstance().apply { timeInMillis = this@JalaliDate.timeInMillis }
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
