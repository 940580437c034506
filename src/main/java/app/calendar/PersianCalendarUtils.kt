package app.calendar

import java.time.ZoneId
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toKotlinTimeZone

internal object PersianCalendarUtils {

    /**
     * Mapping of Persian weekday names
     */
    val weekdayNames: Map<DayOfWeek, String> = mapOf(
        DayOfWeek.SATURDAY to "شنبه",
        DayOfWeek.SUNDAY to "یکشنبه",
        DayOfWeek.MONDAY to "دوشنبه",
        DayOfWeek.TUESDAY to "سه شنبه",
        DayOfWeek.WEDNESDAY to "چهارشنبه",
        DayOfWeek.THURSDAY to "پنجشنبه",
        DayOfWeek.FRIDAY to "جمعه"
    )

    /**
     * Remove timezone suffix from ISO 8601 date strings
     */
    fun removeTimezoneSuffix(dateString: String): String? {
        // split always yields at least one element, so this is never null. Everything from the
        // first "Z" onward is dropped.
        return dateString.split("Z").firstOrNull()
    }

    /**
     * Check if a Persian year is a leap year
     */
    fun isLeapYear(year: Int): Boolean {
        val offset = year - 1375
        // Years that are whole 33-year steps from 1375 count as leap here.
        if (offset == 0 || offset % 33 == 0) {
            return true
        }
        // first year of the 33-year cycle that contains the given year
        val cycleStart = if (offset > 0) {
            // Example: 1400 has offset 25, so the cycle starts at 1375 and the leap years are
            // 1375, 1379, … 1403, 1408.
            if (offset > 33) 1375 + offset / 33 * 33 else 1375
        } else if (offset > -33) {
            // Offsets from -32 to -1 use the cycle starting at 1342. For example, 1370 equals
            // 1342+28, so it is a leap year.
            1342
        } else {
            1375 - (-offset / 33 + 1) * 33
        }
        val leapYears = intArrayOf(
            cycleStart,
            cycleStart + 4,
            cycleStart + 8,
            cycleStart + 12,
            cycleStart + 16,
            cycleStart + 20,
            cycleStart + 24,
            cycleStart + 28,
            cycleStart + 33
        )
        // binary search over the sorted leap years of the cycle
        var high = 8
        var low = 0
        var index: Int
        while (true) {
            if (low > high) {
                index = -1
                break
            }
            index = (low + high) / 2
            val candidate = leapYears[index]
            if (candidate == year) {
                break
            }
            if (candidate < year) {
                low = index + 1
                continue
            }
            high = index - 1
        }
        // index stays -1 only when the year is absent from the nine candidates.
        return index >= 0
    }

    /**
     * Parses an ISO date string without its timezone suffix, null when empty or unparsable
     */
    fun parseDateTime(date: String?): LocalDateTime? {
        // Null or empty input returns null without attempting a parse.
        if (date.isNullOrEmpty()) return null
        val value = removeTimezoneSuffix(date) ?: return null
        return try {
            LocalDateTime.Formats.ISO.parse(value)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Converts ISO date string to epoch milliseconds in the system time zone
     */
    fun toEpochMillis(date: String?): Long? {
        if (date.isNullOrEmpty()) return null
        val value = removeTimezoneSuffix(date) ?: return null
        return try {
            // The time is read after its "Z" has been stripped, then placed in the device's
            // default zone. Results therefore depend on that zone.
            val local = LocalDateTime.Formats.ISO.parse(value)
            local.toInstant(
                ZoneId.systemDefault().toKotlinTimeZone()
            )
                .toEpochMilliseconds()
        } catch (_: Exception) {
            null
        }
    }
}
