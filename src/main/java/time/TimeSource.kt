package time

/**
 * The wall clock the analytics requests read their time stamps from.
 */
class TimeSource private constructor() {

    fun now(): Moment = Moment(System.currentTimeMillis())

    class Moment(private val epochMillis: Long) {
        fun toEpochMillis(): Long = epochMillis
    }

    companion object {
        val instance: TimeSource = TimeSource()
    }
}
