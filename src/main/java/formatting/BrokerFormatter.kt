package formatting

import android.os.Build
import network.client.Client2

/**
 * Turns the player and client values of the broker events into the forms the requests send.
 */
object BrokerFormatter {

    /** A null value gives 0. */
    fun toInt(value: Long?): Int {
        return value?.toInt() ?: 0
    }

    /**
     * Joins the two parts of a page location with '/', leaving out null or blank parts, so two
     * missing parts give "".
     */
    fun joinLocation(firstPart: String?, secondPart: String?): String {
        return listOfNotNull(firstPart, secondPart)
            .filter { it.isNotBlank() }
            .joinToString("/")
    }

    /**
     * The device the client runs on. The client's other values (name, OS, market, version,
     * resolution, user agent) go in their own request fields.
     */
    fun clientInfo(client: Client2): String {
        val model = Build.MODEL.orEmpty()
        val manufacturer = Build.MANUFACTURER.orEmpty()
        return if (model.startsWith(manufacturer)) model else "$manufacturer $model"
    }

    /**
     * The value as a percentage of max: volume 6 of 15 gives 40. A null value, or a max of 0 or
     * less, gives 0.
     */
    fun resolveInt(max: Int, value: Int?): Int {
        if (value == null || max <= 0) return 0
        return value * 100 / max
    }
}
