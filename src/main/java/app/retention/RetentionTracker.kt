/*
 * Works out the current Jalali week of the year once, at construction, then compares it with week
 * numbers stored in the repository to pick a weekly retention status and store it with that week.
 * The init block takes the current instant in the formatter's time zone, turns it into a Gregorian
 * date, converts that to Jalali and counts weeks from the year's first day. loadCurrentWeek and
 * loadPreviousWeek fill the week-gap fields; classifyUser calls both first, while updateUserStatus
 * only reads them, so it depends on an earlier load. Stored weeks more than 8 behind are cleared
 * by refreshHistory.
 */
package app.retention

import analytics.AnalyticsTracker
import app.calendar.JalaliConverter
import app.calendar.PersianDateFormatter
import data.RetentionRepository
import java.time.LocalDate
import kotlinx.coroutines.GlobalScope
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock

class RetentionTracker(
    val repository: RetentionRepository,
    val config: AnalyticsTracker
) {

    var prevWeek = 0
    var thisWeek = 0
    var weeksSinceLastSeen = 0
    var weeksSinceFirstSeen = 0
    val scope: GlobalScope = GlobalScope
    /**
     * Fixed at construction, so an instance kept past the end of a week still reports the earlier
     * week.
     */
    val weekOfYear: Int

    init {
        val persianDateFormatter = PersianDateFormatter()
        val timeZone: TimeZone = persianDateFormatter.timeZone
        val clock = Clock.System
        val instant = clock.now()
        val localDateTime: LocalDateTime = instant.toLocalDateTime(timeZone)
        // Goes through java.time only to read plain year, month and day values for the converter.
        val localDate: LocalDate = localDateTime.toJavaLocalDateTime().toLocalDate()
        val time = localDate.toKotlinLocalDate()

        val year = localDate.year
        val month = localDate.monthValue
        val day = localDate.dayOfMonth
        val jalali = JalaliConverter.gregorianToJalali(year, month, day)
        val jalaliYear = jalali[0]
        val jalaliMonth = jalali[1]
        val jalaliDay = jalali[2]

        // First day of the month counted from the start of the year
        var monthStartDay = 0
        // Jalali months 1 to 6 have 31 days and months 7 to 11 have 30, so each value is the
        // previous one plus that month's length.
        when (jalaliMonth) {
            1 -> monthStartDay = 1
            2 -> monthStartDay = 32
            3 -> monthStartDay = 63
            4 -> monthStartDay = 94
            5 -> monthStartDay = 125
            6 -> monthStartDay = 156
            7 -> monthStartDay = 187
            8 -> monthStartDay = 217
            9 -> monthStartDay = 247
            10 -> monthStartDay = 277
            11 -> monthStartDay = 307
            12 -> monthStartDay = 337
        }
        // monthStartDay + jalaliDay - 1 is the day of the year. For example, month 2 day 5 gives
        // 36, 36 / 7 truncates to 5, and adding 1 gives week 6. Month 12 day 30 gives 366, which
        // is week 53.
        weekOfYear = ((monthStartDay + jalaliDay - 1) / 7.0).toInt() + 1
    }

    suspend fun refreshHistory() {
        val week = weekOfYear
        val previousWeek = repository.getPreviousWeek()
        // Unlike the load methods, this difference is not wrapped by 53, so a stored week from
        // late in the previous year gives a negative gap and is kept.
        if (week - previousWeek > 8) {
            repository.clearPreviousWeek()
        }
        val activeWeek = repository.getActiveWeek()
        val weeksSinceActive = week - activeWeek
        if (weeksSinceActive > 8) {
            repository.clearActiveWeek()
        }
    }

    /**
     * The stored count rises by one on each call. updateUserStatus acts only when it is exactly 1.
     */
    suspend fun advanceWeek() {
        val count = repository.getSessionCount()
        val next = count + 1
        repository.setSessionCount(next)
    }

    /**
     * The two loads must run first, because every branch below reads the fields they set.
     */
    suspend fun classifyUser() {
        loadCurrentWeek()
        loadPreviousWeek()
        if (weeksSinceLastSeen > 0) {
            repository.onWeekChanged()
        }
        val tw = thisWeek
        if (tw == 0) {
            recordUserState(UserStatus.INACTIVE_USER)
        } else {
            val pw = prevWeek
            if (pw != 0) {
                if (weeksSinceLastSeen == 0) {
                    return
                }
                // After loadCurrentWeek, weeksSinceFirstSeen is never negative, so a thisWeek
                // above prevWeek records CHURN_USER.
                if (tw <= pw) {
                    recordUserState(UserStatus.UNKNOWN_USER)
                    return
                } else if (weeksSinceFirstSeen >= 0) {
                    recordUserState(UserStatus.CHURN_USER)
                    return
                } else {
                    recordUserState(UserStatus.UNKNOWN_USER)
                    return
                }
            }
            // Here no previous week is stored (prevWeek is 0), so the status depends only on
            // whether the active week is the current one.
            if (weeksSinceFirstSeen == 0) {
                recordUserState(UserStatus.INACTIVE_USER)
            } else {
                recordUserState(UserStatus.RETURNING_INACTIVE_USER)
            }
        }
    }

    suspend fun updateUserStatus() {
        val count = repository.getSessionCount()
        // prevWeek and weeksSinceLastSeen stay 0 until loadPreviousWeek runs, which leads to
        // NEW_USER.
        if (count != 1) return

        if (prevWeek == 0) {
            recordUserState(UserStatus.NEW_USER)
        } else {
            if (weeksSinceLastSeen == 0) {
                checkWeekActivity()
                return
            }
            if (weeksSinceLastSeen == 1) {
                recordUserState(UserStatus.RETURNING_USER)
            } else if (weeksSinceLastSeen > 1) {
                recordUserState(UserStatus.RESURRECTED_USER)
            } else {
                return
            }
        }
        // Runs only after one of the three statuses above is recorded. The same-week path adds to
        // the count instead.
        repository.setWeeklyCount(1)
    }

    suspend fun loadCurrentWeek() {
        thisWeek = repository.getActiveWeek()
        // For example, current week 10 and stored week 7 give 3.
        weeksSinceFirstSeen = weekOfYear - thisWeek
        // Wrap across the year boundary
        if (weeksSinceFirstSeen < 0) {
            // Wraps across the year boundary, where week numbers run from 1 to 53. For example,
            // current week 2 and stored week 50 give -48 + 53 = 5.
            weeksSinceFirstSeen += 53
        }
    }

    suspend fun loadPreviousWeek() {
        prevWeek = repository.getPreviousWeek()
        // A stored week of 0 makes the gap equal to the current week, which is above 0, so
        // classifyUser calls onWeekChanged.
        weeksSinceLastSeen = weekOfYear - prevWeek
        // Wrap across the year boundary
        if (weeksSinceLastSeen < 0) {
            weeksSinceLastSeen += 53
        }
    }

    suspend fun getUserState(): Int {
        return repository.getUserStatus().code
    }

    suspend fun checkWeekActivity() {
        val count = repository.getWeeklyCount()
        repository.setWeeklyCount(count + 1)
    }

    /**
     * Stamps the status with the week it was decided in.
     */
    suspend fun recordUserState(status: UserStatus) {
        repository.setUserStatus(status)
        repository.setStatusWeek(weekOfYear)
    }
}
