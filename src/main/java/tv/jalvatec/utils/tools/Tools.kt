/*
 * Gathers top-level Kotlin extensions and their plain-function twins for an Android app. They
 * cover tearing down RecyclerViews, converting between dp and pixels, turning durations, times and
 * counts into display strings, serializing maps with Gson, detecting TV hardware, firing launch,
 * browser and store intents, and adjusting view visibility, margins, tint and key handling. The
 * functions share no state. The twins carry @JvmName so they don't clash with the compiled
 * extension signatures. TV detection combines the private battery and UI-mode checks near the end
 * with the screen-size type.
 */
package tv.jalvatec.utils.tools

import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PorterDuff
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import androidx.appcompat.app.AppCompatActivity

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import com.google.android.exoplayer2.ExoPlayer

import androidx.core.content.ContextCompat

import tv.jalvatec.R
import tv.jalvatec.adapter.main.home.viewHolder.BaseViewHolder
import tv.jalvatec.utils.commons.ToastyType
import tv.jalvatec.utils.commons.showToast
import tv.jalvatec.utils.ui.ScreenSizeType
import tv.jalvatec.utils.ui.getScreenSizeType

/**
 * Gives each attached BaseViewHolder its onViewRecycled call before detaching the adapter and
 * layout manager. Only children currently laid out are visited, so holders already in the pool are
 * not touched, and holders of other types are skipped by the safe cast.
 */
fun RecyclerView.clearViewHoldersAndAdapter() {
    for (index in 0 until childCount) {
        val holder = getChildViewHolder(getChildAt(index))
        (holder as? BaseViewHolder<*>)?.onViewRecycled()
    }
    adapter = null
    layoutManager = null
}

/**
 * Empties the recycled pool instead of visiting attached children, then detaches the adapter and
 * layout manager.
 */
fun RecyclerView.clearViewPoolAndAdapter() {
    recycledViewPool.clear()
    adapter = null
    layoutManager = null
}

@JvmName("clearViewPoolAndAdapterOf")
fun clearViewPoolAndAdapter(recyclerView: RecyclerView) = recyclerView.clearViewPoolAndAdapter()

/**
 * Checks the UTF-16 code unit against 0 to 127, so 'A' (65) passes and 'é' (233) does not.
 */
fun Char.isASCII(): Boolean {
    return code < 128
}

/**
 * Only A to Z and a to z pass: digits are ASCII but not letters, and non-Latin letters fail the
 * ASCII test.
 */
fun Char.isEnglishChar() = this.isLetter() && this.isASCII()

/**
 * Scales by the system display density, not a context's, computing in Double, so dp 10 at density
 * 2.0 gives 20.0.
 */
fun <T : Number> dpToPx(dp: T): T =
    (dp.toDouble() * Resources.getSystem().displayMetrics.density) as T

/** dpToPx for this value, as a Double. */
@JvmName("thisDpToPx")
fun Number.dpToPx(): Double = dpToPx(toDouble())

/**
 * Elapsed wall-clock milliseconds since this timestamp; a timestamp in the future gives a negative
 * result.
 */
fun Long.durationUntilNow(): Long {
    return System.currentTimeMillis() - this
}

/** durationUntilNow for the time [tempInitTime]. */
@JvmName("durationUntilNowFrom")
fun durationUntilNow(tempInitTime: Long): Long = tempInitTime.durationUntilNow()

/**
 * Produces an ISO-8601 UTC timestamp with milliseconds and a literal Z. Locale.ENGLISH keeps the
 * digits Western whatever the device locale is.
 */
fun Date.generateApiTimeStamp(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)

@JvmName("isDeviceTV")
fun Context.getIsDeviceTV(): Boolean = getIsDeviceTV(this)

/**
 * Counts as a TV when the television or leanback feature is declared, or when the UI mode is
 * television. Otherwise a large or extra-large screen counts only if the battery check finds no
 * battery, so a large tablet with a battery is not a TV.
 */
fun getIsDeviceTV(context: Context): Boolean = context.run {
    val isTVUIMode = isTVUIMode(this)
    val isTVorLeanbackSystemFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
            isTVUIMode

    val isTablet =
        when (getScreenSizeType()) {
            ScreenSizeType.LARGE,
            ScreenSizeType.X_LARGE,
            -> true

            else -> false
        }

    val isDeviceHasNoneBattery = deviceHasNoBattery(this)
    isTVorLeanbackSystemFeature || (isTablet && isDeviceHasNoneBattery)
}

/**
 * Converts a dimension resource from pixels back to dp using the given resources' density, so 48px
 * at density 3.0 gives 16.0.
 */
fun <T> getDimensionAsDp(@DimenRes id: Int, resource: Resources): T =
    (resource.getDimension(id) / resource.displayMetrics.density) as T

/** getDimensionAsDp for this dimension id. */
@JvmName("getThisDimensionAsDp")
fun @receiver:DimenRes Int.getDimensionAsDp(resource: Resources): Float = getDimensionAsDp<Float>(this, resource)

/**
 * Uses a new Gson each call; under Gson's default settings, entries with null values are left out
 * of the JSON.
 */
fun Map<String, Any?>.getJsonString(): String = Gson().toJson(this)

/**
 * Takes minutes: 135 splits into 2 hours and 15 minutes and renders the hour part, a joining word
 * and the minute part. A zero part is dropped, so 0 yields an empty string.
 */
fun Int.getReadableDuraion(): String {
    val hours = this / 60
    val minutes = this % 60
    return "" + (if (hours != 0) {"$hours ساعت "} else {""}) +(if (minutes != 0) (if (hours != 0) " و " else "")+" $minutes دقیقه " else "")
}

@JvmName("getReadableDuraionOf")
fun getReadableDuraion(minutes: Int): String = minutes.getReadableDuraion()

/**
 * Zero-pads hours and minutes: 135 gives 02:15, and hours don't wrap, so 1500 gives 25:00.
 */
fun Int.getReadableDuraionShort(): String {
    val hours = this / 60
    val minutes = this % 60
    return String.format("%02d:%02d", hours, minutes)
}

@JvmName("getReadableDuraionShortOf")
fun getReadableDuraionShort(minutes: Int): String = minutes.getReadableDuraionShort()

/**
 * Splits milliseconds into unpadded parts and wraps hours at 24: 3_723_000 gives 1:2:3, and
 * 90_000_000 (25 hours) gives 1:0:0.
 */
fun Long.getReadableTime(): String {
    val seconds: Long = this / 1000 % 60

    val minutes = this / 60_000 % 60
    val hours = this / 3_600_000 % 24

    return "$hours:$minutes:$seconds"
}

@JvmName("getReadableTimeOf")
fun getReadableTime(millis: Long): String = millis.getReadableTime()

/**
 * Truncates to whole thousands, millions or billions, placing the scale word before the suffix.
 * For example, 1500 shows 1 thousand and 999_999 shows 999 thousand.
 */
fun Int.getReadableViewCount(suffix: String = "بازدید"): String {
    return when {
        this < 1000 -> "$this $suffix"
        this < 1000000 -> "${(this / 1000)} هزار $suffix"
        this < 1000000000 -> "${(this / 1000000)} میلیون $suffix"
        else -> "${(this / 1000000000)} میلیارد $suffix"
    }
}

/**
 * A null suffix falls back to the extension's default rather than being passed through.
 */
@JvmName("getReadableViewCountOf")
fun getReadableViewCount(count: Int, suffix: String? = null): String =
    if (suffix == null) count.getReadableViewCount() else count.getReadableViewCount(suffix)

/**
 * Strings pass through unchanged; any other value becomes its Gson JSON text, so 5 becomes "5" and
 * null becomes "null".
 */
fun Map<String, Any?>.toStringMap(): Map<String, String> =
    map { it.key to getStringOrJson(it.value) }.toMap()

private fun getStringOrJson(value: Any?): String {
    return when (value) {
        is String -> {
            value
        }

        else -> {
            Gson().toJson(value)
        }
    }
}

/**
 * Reformats a timestamp with no milliseconds to hours and minutes; a null input or any parse
 * failure yields the placeholder --:--.
 */
fun getTimeHourMinute(time: String?): String {
    val input: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
    val output: DateFormat = SimpleDateFormat("HH:mm")
    if (time != null) {
        try {
            return output.format(input.parse(time))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return "--:--"
}

/**
 * Remaining milliseconds from the current position to the end of the current item.
 */
fun ExoPlayer.getTimeToEnd(): Long {
    return getDuration() - getCurrentPosition()
}

/**
 * Converts pixels to dp with the system density, truncating toward zero, so 25 px at density 2.0
 * gives 12.
 */
val Int.toDp: Int
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (this / density).toInt()
    }

// Devices without a battery report a capacity outside 1..99 or an unknown status.
private fun deviceHasNoBattery(context: Context): Boolean {
    val batteryChargeCapacity: Int
    val batteryManager =
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    // Before API 26 the capacity percentage decides: any value from 1 to 99 means a battery is
    // present, so exactly 0 or 100 counts as none.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        batteryChargeCapacity =
            batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return !(batteryChargeCapacity < 100 && batteryChargeCapacity > 0)
    } else {
        // From API 26 the charging status decides instead; only BATTERY_STATUS_UNKNOWN counts as
        // no battery.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS) == BatteryManager.BATTERY_STATUS_UNKNOWN
    }
}

/**
 * Reads the current UI mode type, so a device switched into television mode passes even without
 * the TV features.
 */
private fun isTVUIMode(context: Context): Boolean {
    val modeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    return modeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
}

/**
 * getLaunchIntentForPackage gives null for a package that is missing or has no launcher entry,
 * which returns false. Otherwise the app is started and the result is true.
 */
fun AppCompatActivity.launchApp(packageName: String): Boolean {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)

    return if (launchIntent != null) {
        startActivity(launchIntent)
        true
    } else {
        false
    }
}

/**
 * Opens the system date and time settings screen.
 */
fun FragmentActivity.openSystemSetting() {
    startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
}

/** openSystemSetting on the fragment's activity; a detached fragment opens nothing. */
fun Fragment.openSystemSetting() {
    activity?.openSystemSetting()
}

@JvmName("launchAppFrom")
fun launchApp(activity: AppCompatActivity, packageName: String): Boolean = activity.launchApp(packageName)

@JvmName("openBrowserFrom")
fun openBrowser(activity: AppCompatActivity, url: String) = activity.openBrowser(url)

@JvmName("openMarketFrom")
fun openMarket(activity: AppCompatActivity, packageName: String): Boolean = activity.openMarket(packageName)


/**
 * When no app handles the view intent for this URL, an error toast is shown instead of letting the
 * exception escape.
 */
fun AppCompatActivity.openBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (exception: ActivityNotFoundException) {
        showToast(this,
            R.string.error_message_browser_not_found,
            ToastyType.ERROR,
        )
    }
}

/**
 * Targets the store's details page through the market scheme, with NEW_TASK so it opens in its own
 * task. Returns true once started, or false after the error toast when nothing handles the scheme.
 */
fun AppCompatActivity.openMarket(packageName: String): Boolean {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("market://details?id=$packageName")
        startActivity(intent)
        return true
    } catch (anfe: ActivityNotFoundException) {
        showToast(this,
            R.string.could_not_open_market, ToastyType.ERROR,
        )
    }
    return false
}

/**
 * Same scaling as dpToPx, but it uses the given context's density instead of the system resources.
 */
fun pxFromDp(context: Context, dp: Float): Float {
    return dp * context.resources.displayMetrics.density
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space, while gone removes it from layout.
 */
fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Resolves the color through the view's context and tints with SRC_IN, keeping the drawable's
 * alpha shape while replacing its colors.
 */
fun ImageView.setColorFilterSrcIn(@ColorRes colorId: Int) {
    setColorFilter(
        ContextCompat.getColor(context, colorId),
        PorterDuff.Mode.SRC_IN
    )
}

/** setColorFilterSrcIn with the image view passed in. */
@JvmName("setColorFilterSrcInOn")
fun setColorFilterSrcIn(imageView: ImageView, @ColorRes colorId: Int) = imageView.setColorFilterSrcIn(colorId)

/**
 * Replaces any earlier focus listener. Gaining focus shows the companion view and tints black;
 * losing it sets the view GONE and tints white. Nothing is applied until the first focus change.
 */
fun ImageView.initBlackWhiteFocusView(focusView: View) {
    setOnFocusChangeListener { _, hasFocus ->

        focusView.visibility = if (hasFocus) View.VISIBLE else View.GONE
        if (hasFocus) {
            setColorFilterSrcIn(R.color.black)
        } else {
            setColorFilterSrcIn(R.color.white)
        }
    }
}

@JvmName("initBlackWhiteFocusViewOf")
fun initBlackWhiteFocusView(imageView: ImageView, focusView: View) = imageView.initBlackWhiteFocusView(focusView)

/**
 * Only views whose layout params carry margins change; others are left as they are. The other
 * three margins are kept, and requestLayout applies the change.
 */
fun View.setLeftMargins(margin: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            margin,
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin,
            (layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        )
        requestLayout()
    }
}

/**
 * Same as setLeftMargins but for the right edge.
 */
fun View.setRightMargins(margin: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            (layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin,
            margin,
            (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        )
        requestLayout()
    }
}

/**
 * Sets all four margins in pixels at once, with the same guard on the layout params type.
 */
fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(l, t, r, b)
        }
        requestLayout()
    }
}

/**
 * Assigning the params back through the property is what asks the view for a new layout.
 */
fun View.setWidth(newWidth: Int) {
    val layoutParams: ViewGroup.LayoutParams = this.layoutParams
    layoutParams.width = newWidth
    this.layoutParams = layoutParams
}


/**
 * True only for the key-down of a horizontal D-pad press, so key-ups and vertical keys are
 * ignored.
 */
val KeyEvent.isDownRightOrLeft: Boolean
    get() = (action == KeyEvent.ACTION_DOWN
            && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
            || keyCode == KeyEvent.KEYCODE_DPAD_LEFT))

/**
 * Key-down of Back only; the property type is inferred as Boolean.
 */
val KeyEvent.isDownBack
    get() = (action == KeyEvent.ACTION_DOWN
            && keyCode == KeyEvent.KEYCODE_BACK)
