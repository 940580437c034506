/*
 * Classifies the device as TV, tablet or phone from the client platform name and the system's
 * smallest screen width.
 */
package pagination

import android.content.res.Resources
import android.os.Build
import app.network.ClientInfo

object DeviceTypeResolver {

    /**
     * Read once, when the object is first initialized.
     */
    val osType = ClientInfo.platform.name

    private val osVersion = Build.VERSION.RELEASE

    private val deviceName = Build.MODEL

    private val brand = Build.BRAND

    private val manufacturer = Build.MANUFACTURER

    private val locale = ClientInfo.platform.locale

    fun detectDeviceType(): DeviceType {
        // Resources.getSystem() reports the whole-system configuration, not one tied to an
        // activity.
        val screenWidthDp = Resources.getSystem().configuration.smallestScreenWidthDp

        // Touching the holder initializes its Koin component
        KoinComponentHolder

        return when {
            osType == "TV" -> DeviceType.TV
            osType == "ANDROID" -> {
                // 600 dp is the tablet threshold: 720 gives TABLET and 411 gives PHONE.
                if (screenWidthDp >= 600) DeviceType.TABLET else DeviceType.PHONE
            }
            else -> DeviceType.PHONE
        }
    }

}
