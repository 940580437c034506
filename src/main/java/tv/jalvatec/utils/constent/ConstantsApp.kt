package tv.jalvatec.utils.constent

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Environment
import tv.jalvatec.utils.commons.MarketName
import tv.jalvatec.utils.commons.MarketVersion

object ConstantsApp {

    const val BASE_INSTANCE = "base_instance"
    const val FTF_INSTANCE = "ftf_instance"

    /**
     * Resolved once, the first time ConstantsApp is accessed.
     */
    val APK_FILE = Environment.getExternalStorageDirectory().toString() + "/download/jalvatecTv.apk"

    //Market & App
    const val APK_ADDRESS = "https://plus.streamhost.example/get/tv/twtv.apk"
    /**
     * Always the first declared constant, so reordering the enum changes it.
     */
    val APP_MARKET_NAME = MarketName.values()[0]
    const val APP_PACKAGE_NAME = "tv.jalvatec"
    /**
     * Likewise the first declared MarketVersion, turned into a string.
     */
    val APP_MARKET_VERSION = MarketVersion.values()[0].toString()
    const val APP_VERSION = "2.0.2"

    const val TV_VERSION = "v3"
    const val POUYA_VERSION = "v1"
    const val GHATREH_VERSION = "v3"
    const val POSHE_VERSION = "_v1"
    const val BALOOT_VERSION = "v1"
    const val NESHANEH_VERSION = "v1"
    const val BROKER_VERSION = "v1"
    const val SHENASEH_VERSION = "v1"
    const val DANA_VERSION = "v1"
            //Client Info
    var OS_VERSION = getOsVersion()
    var OS = "AndroidTV"
    var USER_AGENT = "AndroidTV"
    val MODEL: String=Build.DEVICE
    val BRAND: String=Build.BRAND
    /**
     * Brand and device joined with a dash, e.g. "acme" and "box1" give "acme-box1".
     */
    val DEVICE: String="$BRAND-$MODEL"

    const val BASE_URL = "https://gateway.streamhost.example"
    /**
     * All timeouts here are in milliseconds, so 20000 is 20 seconds.
     */
    const val CONNECT_TIMEOUT = 20000L
    const val READ_TIMEOUT = 20000L
    const val NETWORK_TIMEOUT = 20000L
    const val SENDING_DELAY = 60_000L
    const val FTF_URL = "https://gateway.streamhost.example"

    //Header
    const val LIVE_SESSION_TAG = "X-LIVE-SESSION"

    //Network
    const val NETWORK_PING_ADDRESS = "streamhost.example"
    const val NETWORK_PING_TIMEOUT = 3000L

    //Location
    const val IRAN_ZONE = "IR"


    /**
     * Converts pixels to dp using the system density and truncates, e.g. 300 px at 2.0 gives 150
     * and 5 px gives 2.
     */
    fun Int.getToDp():Int=(this / Resources.getSystem().getDisplayMetrics().density).toInt()

    private fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }
    /**
     * This method converts dp unit to equivalent pixels, depending on device density.
     *
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent px equivalent to dp depending on device density
     */
    fun pxFromDp(context: Context, dp: Float): Float {
        // Example: 16 dp at density 1.5 gives 24 px.
        return dp * context.resources.displayMetrics.density
    }
    //Others
    const val SPLASH_DELAYED: Long = 3000
}
