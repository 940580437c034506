/*
 * Holds app-wide constants and values computed once from the device's Build fields when the object
 * is first touched. Properties initialize in declaration order, so APP_MARKET follows
 * APP_MARKET_NAME and USER_AGENT is built only after OS_VERSION, MODEL and BRAND exist. getOSTitle
 * is the only member that needs a Context, and it checks the device on each call.
 */
package tv.jalvatec.utils.constant

import android.content.Context
import android.os.Build
import network.client.Market
import tv.jalvatec.utils.commons.MarketName
import tv.jalvatec.utils.commons.MarketVersion
import tv.jalvatec.utils.tools.getIsDeviceTV

@Suppress("unused")
object ConstantsApp {

    /**
     * Takes the entry at position 3 of MarketName's declaration order, so reordering that enum
     * changes the selected market.
     */
    val APP_MARKET_NAME = MarketName.entries[3]
    val APP_MARKET: Market = getMarketName()

    val APP_MARKET_VERSION: String = MarketVersion.entries[3]
        .toString()

    /**
     * Both this and USER_AGENT are vars, but USER_AGENT is built once from this initial value, so
     * assigning OS_VERSION later does not change it.
     */
    var OS_VERSION: String = getOsVersion()

    // Initialized before USER_AGENT, which reads them
    val MODEL: String = Build.DEVICE.uppercase()
    val BRAND: String = Build.BRAND.uppercase()
    /**
     * Joins the upper-cased brand with the upper-cased Build.DEVICE value held in MODEL; for
     * example, brand acme and device box1 give ACME-BOX1.
     */
    val DEVICE: String = "$BRAND-$MODEL"

    var USER_AGENT: String = getUserAgent()

    private const val ANDROID_OS: String = "Android"

    fun getOSTitle(context: Context): String {
        return if (getIsDeviceTV(context)) ANDROID_TV_OS else ANDROID_OS
    }

    const val LIVE_SESSION_TAG = "X-LIVE-SESSION"

    const val BASE_INSTANCE = "base_instance"
    const val FTF_INSTANCE = "ftf_instance"

    const val ROZANEH_VERSION = "v1"
    const val SHENASEH_VERSION = "v2"
    const val TV_VERSION = "v3"
    const val DANA_VERSION = "v1"
    const val DAGIGE_VERSION = "v1"
    const val NESHANEH_VERSION = "v1"

    const val APP_VERSION = "2.3.6"
    const val APP_PACKAGE_NAME = "tv.jalvatec"
    const val MOBILE_APP_PACKAGE_NAME = "net.jalvatec"
    const val ANDROID_TV_OS = "Android".plus("TV")

    const val BASE_URL = "https://gateway.tvapp.example"

    const val FTF_URL = "https://gateway.tvapp.example"

    const val ROZANEH_URL = "https://rozaneh.tvapp.example"

    const val IRAN_ZONE = "IR"

    // Network Constants
    const val CONNECT_TIMEOUT = 20000L
    const val READ_TIMEOUT = 20000L
    const val NETWORK_TIMEOUT = 20000L
    const val NETWORK_PING_TIMEOUT = 3000L

    const val NETWORK_PING_ADDRESS = "tvapp.example"

    // APP URLs
    const val APK_ADDRESS = "https://tvapp-downloads.example/android-tv.apk"
    const val DELETE_ACCOUNT_URL = "https://tvapp.example/profile/account/delete"
    const val INSTALL_LANDING_PAGE = "http://www.tvapp.example"

    /**
     * The when has no else branch, so each new MarketName entry needs its own case here to
     * compile.
     */
    private fun getMarketName(): Market = when (APP_MARKET_NAME) {
        MarketName.CAFEBAZAAR -> Market.CAFEBAZAAR
        MarketName.JALVATEC -> Market.JALVATEC
        MarketName.MYKET -> Market.MYKET
        MarketName.GOOGLEPLAY -> Market.GOOGLEPLAY
        MarketName.QA_TV -> Market.QA
    }

    /**
     * Example: OS_VERSION 11, BRAND ACME, manufacturer Acme and MODEL BOX1 give TvApp
     * (AndroidTV;AndroidTV 11;ACME Acme;BOX1;TvApp 2.3.6) TvApp 2.3.6.
     */
    private fun getUserAgent(): String {
        val title = "$ANDROID_TV_OS $OS_VERSION"
        val model = MODEL
        val brand = "$BRAND ${Build.MANUFACTURER}"
        return "TvApp ($ANDROID_TV_OS;$title;$brand;$model;" +
                "TvApp $APP_VERSION) " +
                "TvApp $APP_VERSION"
    }

    private fun getOsVersion(): String = Build.VERSION.RELEASE

}
