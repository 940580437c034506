package logging

import android.content.Context

/**
 * App-wide logger settings: the application context, and whether logging is on (off until
 * enabled is set to true).
 */
object SmartLogger {

    var context: Context? = null

    var enabled: Boolean = false
}
