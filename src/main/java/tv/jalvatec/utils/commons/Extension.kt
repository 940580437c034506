/*
 * Collects small Android helpers: a view animation with a completion callback, the music stream
 * volume, time and index conversions, theme attribute lookups, styled toasts, and a TCP
 * reachability check for a URL's host. The JvmName wrappers expose same-named functions under
 * distinct JVM names.
 */
package tv.jalvatec.utils.commons

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.TimeZone
import androidx.core.content.res.ResourcesCompat
import tv.jalvatec.R
import toast.ToastHelper

/**
 * Starts the animation from a resource id, then attaches a listener whose only job is to call
 * onComplete when the animation ends.
 */
fun View.doAnimationOn(animation : Int, onComplete : (() -> Unit)? = null){

    val activityContext = this.context
    val anim = AnimationUtils.loadAnimation(activityContext, animation)
    this.startAnimation(anim)
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {

        }
        override fun onAnimationEnd(p0: Animation?) {
            onComplete?.invoke()
        }
        override fun onAnimationRepeat(p0: Animation?) {

        }
    })

}

fun Activity.getVolume() : Int{
    // The inner return exits getVolume directly; 0 comes back only when no AudioManager is
    // available.
    return androidx.core.content.ContextCompat.getSystemService(this, AudioManager::class.java)?.run {
        return this.getStreamVolume(AudioManager.STREAM_MUSIC)
    } ?: 0
}
fun Long.milliToSecond() : Float{
    return this.toFloat()/1000
}
fun Long.milliToMinute() : Float{
    return this.milliToSecond()/60
}
fun Int.secondToMin() : Int{
    return this/60
}
/**
 * toLong truncates toward zero: 1.9999 seconds gives 1999 ms.
 */
fun Double.secondToMilli() : Long{
    return (this * 1000).toLong()
}
fun Int.secondToMilli() : Long{
    // The 1000L literal makes the multiplication Long, so large Int values don't overflow.
    return (this * 1000L)
}
fun Long.secondToMilli() : Long{
    return (this * 1000)
}
/**
 * JvmName avoids a JVM clash with the Int.secondToMilli extension, which compiles to the same
 * static signature.
 */
@JvmName("secondsToMilli")
fun secondToMilli(seconds: Int): Long = seconds.secondToMilli()
fun Int.minuteToSecond() : Int{
    return (this * 60)
}
fun Int.minuteToMilli() : Long{
    return (this.secondToMilli() * 60)
}
fun Long.minuteToMilli() : Long{
    // Goes through seconds first: 2 minutes becomes 2000, then 120000 ms.
    return (this.secondToMilli() * 60)
}
@JvmName("minutesToMilli")
fun minuteToMilli(minutes: Int): Long = minutes.minuteToMilli()
fun Int.hourToMilli() : Long{
    return (this.minuteToMilli() * 60)
}
fun Long.hourToMilli() : Long{
    return (this.minuteToMilli() * 60)
}
fun Int.milliToSecond() : Int{
    return this/1000
}
/**
 * Converts a zero-based index to a one-based position, e.g. 0 gives 1; the nullable overload
 * passes null through.
 */
fun Int.indexToPosition() : Int{
    return (this + 1)
}
fun Int?.indexToPosition() : Int?{
    return this?.let { it + 1 }
}
@JvmName("indexToPositionOf")
fun indexToPosition(index: Int): Int = index.indexToPosition()
fun getColor(context: Context, resId : Int): Int {
    return androidx.core.content.ContextCompat.getColor(context, resId)
}
/** getColor for this context; callers import it under another name, since Context has its own getColor. */
@JvmName("getColorOf")
fun Context.getColor(resId : Int): Int = getColor(this, resId)
/**
 * Returns true when the default time zone id differs from Asia/Tehran, and null, not false,
 * otherwise.
 */
fun isForeign() : Boolean?{
    return if (TimeZone.getDefault().id != "Asia/Tehran" ){
        true
    }else{
        null
    }
}
fun getAttributeRes(context: Context, resId: Int) : Int{
    val typedValue = TypedValue()
    val theme = context.theme
    // The Boolean result is ignored, so an attribute that fails to resolve leaves resourceId at
    // its default of 0.
    theme.resolveAttribute(resId, typedValue, true)
    return typedValue.resourceId
}
fun getAttributeColor(context: Context, resId: Int) : Int {
    val typedValue = TypedValue()
    val theme = context.theme
    theme.resolveAttribute(resId, typedValue, true)
    // Returns the raw data field, which holds the color when the attribute resolves to a color
    // value.
    return typedValue.data
}
fun getIcon(context: Context, resId : Int) : Drawable? {
    return context.getDrawable(getAttributeRes(context, resId))
}
fun showToast(context: Context, message: Int, type: ToastyType) {
    val typeface = ResourcesCompat.getFont(context, R.font.yekan_bakh_fa_en_05_medium)
    // The style config is rebuilt and applied before every toast, with the typeface, body text
    // size and queueing.
    val defaultStyle = ToastHelper.Config.create()
    // Throws NullPointerException when ResourcesCompat.getFont returns null.
    defaultStyle.typeface = typeface!!
    defaultStyle.textSize = context.resources.getInteger(R.integer.body)
    defaultStyle.allowQueue = true
    defaultStyle.apply()
    val backgroundColor: Int
    backgroundColor = when (type) {
        // Only SUCCESS is green; every other ToastyType shows red, always with white text.
        ToastyType.SUCCESS -> getColor(context.applicationContext, R.color.green)
        else -> getColor(context.applicationContext, R.color.red)
    }
    ToastHelper.makeCustomToast(
        context.applicationContext, context.applicationContext.getString(message), backgroundColor,
        getColor(context.applicationContext, R.color.white)
    ).show()
}

fun showToast(context: Context, message : CharSequence, type: ToastyType = ToastyType.SUCCESS, textColor : Int = R.color.white) {
    val typeface = ResourcesCompat.getFont(context, R.font.yekan_bakh_fa_en_05_medium)
    val defaultStyle = ToastHelper.Config.create()
    defaultStyle.typeface = typeface!!
    defaultStyle.textSize = context.resources.getInteger(R.integer.body)
    defaultStyle.allowQueue = true
    defaultStyle.apply()
    val backgroundColor: Int
    backgroundColor = when (type) {
        ToastyType.SUCCESS -> {
            val resources = context.resources
            // From API 23 this uses ResourcesCompat.getColor with no theme; below that it uses
            // Resources.getColor.
            if (Build.VERSION.SDK_INT >= 23) ResourcesCompat.getColor(resources, R.color.green, null) else resources.getColor(R.color.green)
        }
        else -> {
            val resources = context.resources
            if (Build.VERSION.SDK_INT >= 23) ResourcesCompat.getColor(resources, R.color.red, null) else resources.getColor(R.color.red)
        }
    }
    val resources = context.resources
    ToastHelper.makeCustomToast(
        context.applicationContext, message, backgroundColor,
        if (Build.VERSION.SDK_INT >= 23) ResourcesCompat.getColor(resources, textColor, null) else resources.getColor(textColor)
    ).show()
}

/** showToast on this context. */
@JvmName("showToastOn")
fun Context.showToast(message: CharSequence, type: ToastyType = ToastyType.SUCCESS, textColor: Int = R.color.white) =
    showToast(this, message, type, textColor)

/**
 * Strips the http or https scheme, then the path and port, and probes port 80 whatever scheme or
 * port the URL named. The connect blocks for up to timeOut (6000 ms by default), so call this off
 * the main thread.
 */
fun checkIsReachable(url: String, timeOut: Long = 6.secondToMilli()): Boolean {
    if (url.equals("#") || url.equals(""))
        return false

    val address = url.replace("https://", "").replace("http://", "").substringBefore('/').substringBefore(':')
    return isReachable(address, timeOut.toInt())
}

// Tries a TCP connection to port 80 of the given host
private fun isReachable(addr: String, timeOutMillis: Int): Boolean {
    // Any IOException, including one for an unresolvable host, counts as unreachable; use closes
    // the socket either way.
    return try {
        val sock = Socket()
        val inetAddr = InetSocketAddress(addr, 80)
        sock.use {
            it.connect(inetAddr, timeOutMillis)
        }
        true
    } catch (e: IOException) {
        false
    }
}

/**
 * Shows a plain short Toast; requireContext throws if the fragment isn't attached.
 */
fun Fragment.showToast(text: String) {
    Toast.makeText(
        requireContext().applicationContext,
        text,
        Toast.LENGTH_SHORT
    ).show()
}
