/*
 * Converts a Gregorian date to a Jalali year, month and day with integer arithmetic, returned as a
 * three-element array.
 */
package app.calendar


/**
 * Algorithm-based Gregorian to Jalali converter
 */
internal object JalaliConverter {
    /**
     * Converts Gregorian date to Jalali using algorithm
     */
    fun gregorianToJalali(gy: Int, gm: Int, gd: Int): IntArray {
        // Days before each Gregorian month; gm outside 1..12 throws on indexing.
        val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        var gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + (365 * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400) + gd + gdm[gm - 1]
        var jy = -1595 + (33 * (days / 12053))
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            jy += ((days - 1) / 365)
            days = (days - 1) % 365
        }
        // Offsets below 186 use 31-day months: offset 186 gives month 7, day 1.
        val jm: Int = if (days < 186) 1 + (days / 31) else 7 + ((days - 186) / 30)
        val jd: Int = 1 + if (days < 186) days % 31 else (days - 186) % 30
        return intArrayOf(jy, jm, jd)
    }
}
