/*
 * Holds a zero integer default and a shared thread-safe string-to-boolean map.
 */
package app.constants

import java.util.concurrent.ConcurrentHashMap

internal object Defaults {

    const val DEFAULT_INT = 0

    val defaultBooleanMap = ConcurrentHashMap<String, Boolean>()

}
