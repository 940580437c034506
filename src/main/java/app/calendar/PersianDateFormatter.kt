/*
 * Formats epoch-millisecond timestamps as Persian text: relative "ago" phrases,
 * today/yesterday/tomorrow labels, or a Jalali date with a month name. All conversions go through
 * one time zone held by the companion and resolved once from the system default. formatDayLabel
 * uses startOfDay and endOfDay to build day windows. For any other day it falls back to the Jalali
 * converter and the leap-year check. isNowBetween tests whether a shifted current instant lies
 * inside a range of ISO instants.
 */
package app.calendar

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class PersianDateFormatter {
    /**
     * Reads the companion's zone, so every instance shares the same resolved zone.
     */
    val timeZone: TimeZone get() = Companion.timeZone

    private fun gregorianToPersian(year: Int, month: Int, day: Int): IntArray =
        JalaliConverter.gregorianToJalali(year, month, day)

    private fun isLeapYear(year: Int): Boolean = PersianCalendarUtils.isLeapYear(year)

    /**
     * Indexed by month - 1, since the converter's months start at 1.
     */
    private val persianMonthNames = arrayOf(
        "فروردین",
        "اردیبهشت",
        "خرداد",
        "تیر",
        "مرداد",
        "شهریور",
        "مهر",
        "آبان",
        "آذر",
        "دی",
        "بهمن",
        "اسفند"
    )

    /**
     * 60² × 1000 × 24 = 86,400,000 ms, one nominal day, used to step from now to yesterday or
     * tomorrow.
     */
    private val millisPerDay = 60.0.pow(2) * 1000 * 24

    @OptIn(ExperimentalTime::class)
    fun timeAgo(timestamp: Long): String {
        val persianDate: LocalDateTime = Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(timeZone)
        val now =
            Clock.System.now().toLocalDateTime(timeZone)
        // Elapsed whole seconds from the timestamp to now, positive for past timestamps.
        val diff = now.toInstant(timeZone).epochSeconds - persianDate.toInstant(timeZone).epochSeconds

        data class FormattedTime(val secondsFormatted: Long, val minutesFormatted: Long, val hoursFormatted: Long) {
            val shortFormat: String
                get() =
                    when{ hoursFormatted > 0 -> "$hoursFormatted ساعت پیش"
                        minutesFormatted > 0 -> "$minutesFormatted دقیقه پیش"
                        secondsFormatted  > 0 -> "$secondsFormatted ثانیه پیش"
                        else -> "همین الان"
                    }

        }

        // Splits diff into hours, minutes and seconds; for example, 3725 s gives 1 h, 2 min and 5
        // s, which is shown as 1 ساعت پیش.
        val secondsFormatted = diff % 60
        val minutesFormatted = diff / 60 % 60
        val hoursFormatted = diff / 3600

        val elapsedTime = FormattedTime(secondsFormatted, minutesFormatted, hoursFormatted)

        // The calendar-date difference as a period, taken as the timestamp's date minus today, so
        // its parts are negative for past dates; hence absoluteValue below.
        val totalMonths = persianDate.date - now.date
        val y = (totalMonths).years.absoluteValue
        val m = (totalMonths).months.absoluteValue
        val d = (totalMonths).days.absoluteValue

        // The largest nonzero unit wins, checked as years, then months, then days; on the same
        // calendar date the hour, minute or second phrase is used instead.
        return when {
            y > 0 ->  "$y سال پیش"
            m > 0 ->  "$m ماه پیش"
            d > 0 -> "$d روز پیش"
            else -> elapsedTime.shortFormat
        }

    }

    @OptIn(ExperimentalTime::class)
    fun startOfDay(timestamp: Long): Long {
        val dateTime = Instant.fromEpochMilliseconds(timestamp)
            .toLocalDateTime(timeZone)
        // Midnight of the same local date, converted back to epoch milliseconds through the zone.
        return LocalDateTime(
            year = dateTime.year,
            month = dateTime.month,
            day = dateTime.day,
            hour = 0,
            minute = 0
        ).let {
            it.toInstant(timeZone).toEpochMilliseconds()
        }
    }

    @OptIn(ExperimentalTime::class)
    fun endOfDay(timestamp: Long): Long {
        val dateTime = Instant.fromEpochMilliseconds(timestamp)
            .toLocalDateTime(timeZone)
        // The last whole second of the day, with the millisecond part left at zero.
        return LocalDateTime(
            year = dateTime.year,
            month = dateTime.month,
            day = dateTime.day,
            hour = 23,
            minute = 59,
            second = 59
        ).let {
            it.toInstant(timeZone).toEpochMilliseconds()
        }
    }

    @OptIn(ExperimentalTime::class)
    fun formatDayLabel(timestamp: Long, date: LocalDateTime, time: String): String {
        val today = Clock.System.now().toEpochMilliseconds()
        val startOfToday = startOfDay(today)
        val endOfToday = endOfDay(today)

        val isToday = startOfToday <= timestamp && timestamp <= endOfToday
        // Checked only when the timestamp falls before today's start; now minus 24 h lands on
        // yesterday's date, and that day's window is built from it.
        val isYesterday = if (timestamp < startOfToday) {
            val yesterday = Clock.System.now().toEpochMilliseconds() - millisPerDay.toLong()
            val startOfYesterday = startOfDay(yesterday)
            val endOfYesterday = endOfDay(yesterday)
            startOfYesterday <= timestamp && timestamp <= endOfYesterday
        } else false
        val isTomorrow = if (timestamp > endOfToday) {
            val tomorrow = Clock.System.now().toEpochMilliseconds() + millisPerDay.toLong()
            val startOfTomorrow = startOfDay(tomorrow)
            val endOfTomorrow = endOfDay(tomorrow)
            startOfTomorrow <= timestamp && timestamp <= endOfTomorrow
        } else false

        // The left-to-right mark keeps hour:minute in order inside right-to-left text; minutes are
        // padded, e.g. 9:05.
        val timePart = "\u200e${date.hour}:${date.minute.toString().padStart(2, '0')}"

        return when {
            isToday -> "امروز $timePart"
            isYesterday -> "دیروز $timePart"
            isTomorrow -> "فردا $timePart"
            else -> {
                // Other days are taken from the time argument parsed as an ISO local date-time,
                // not from date; text that fails to parse throws out of this method.
                val parsed = LocalDateTime.Format { dateTime(LocalDateTime.Formats.ISO) }.parse(time)
                val (year, month, day) = gregorianToPersian(parsed.year, parsed.monthNumber, parsed.day)
                // The 30th of the last month only exists in leap years
                val finallyDate =
                    if (month == 12 && !isLeapYear(year) && day == 30) 29
                    else day

                "$finallyDate ${persianMonthNames[month - 1]} $year ساعت ${parsed.hour}:${parsed.minute.toString().padStart(2, '0')}"
            }

        }
    }

    companion object {
        // Persian digits in the system zone id are replaced by ASCII digits before the zone is resolved
        private val timeZone = TimeZone.currentSystemDefault()
            .toString()
            .let { id ->
                val persianDigits = mapOf(
                    '\u06F0' to '0',
                    '\u06F1' to '1',
                    '\u06F2' to '2',
                    '\u06F3' to '3',
                    '\u06F4' to '4',
                    '\u06F5' to '5',
                    '\u06F6' to '6',
                    '\u06F7' to '7',
                    '\u06F8' to '8',
                    '\u06F9' to '9'
                )
                // Characters with no mapping are kept unchanged.
                id.map { persianDigits[it] ?: it }.joinToString("")
            }
            .let { TimeZone.of(it) }

        @OptIn(ExperimentalTime::class)
        fun isNowBetween(from: String, to: String): Boolean {
            return try {
                val startTime = Instant.parse(from)
                val endTime = Instant.parse(to)
                // Now is shifted forward by 3 h 30 min before the inclusive range test; any parse
                // failure yields false.
                Clock.System.now().plus(3.hours + 30.minutes) in startTime..endTime
            } catch (e: Exception) {
                false
            }
        }
    }
}
