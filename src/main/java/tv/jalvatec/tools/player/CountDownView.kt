/*
 * Shows the time left until an end moment as two-digit hours, minutes and seconds, and swaps the
 * digits for a finished label once that moment passes. setCountDownTime starts it: it fixes the
 * end time from now plus the given duration, enables the one-second repeater, draws once, and then
 * redraws on each emission of the repeater. updateView reads the wall clock on every call, so a
 * late tick shows the real time left. When the time runs out, updateView disables the repeater
 * itself; disableCounter stops it from outside.
 */
package tv.jalvatec.tools.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import tv.jalvatec.databinding.CountDownBinding
import tv.jalvatec.utils.commons.hourToMilli
import tv.jalvatec.utils.commons.minuteToMilli
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.coroutine.FixRateRepeaterLiveData

class CountDownView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val countDownBinding = CountDownBinding.inflate(LayoutInflater.from(context), this, true)

    private var validityTimeMillis: Long? = null
    private var endTime: Long = 0
    /**
     * Ticks once per second; the retriever returns nothing, so observers use each emission only as
     * a signal to redraw.
     */
    private val repeater = FixRateRepeaterLiveData<Any>(1.secondToMilli()).apply {
        setValueRetriever { }
    }


    private fun updateView() {
        val now = System.currentTimeMillis()
        val mainDiff = endTime - now
        if (mainDiff > 0) {
            countDownBinding.txtFinished.visibility = View.GONE
            // The digit layout copies this view's own visibility rather than being forced visible.
            countDownBinding.countDownLayout.visibility = visibility
        } else {
            // Zero or negative time left counts as finished, so a duration of 0 shows the finished
            // label straight away.
            countDownBinding.txtFinished.visibility = View.VISIBLE
            countDownBinding.countDownLayout.visibility = View.GONE
            repeater.disable()
            return
        }

        // Example: 3,725,000 ms left gives 1 hour, 125,000 ms left over and 2 minutes, then 5,000
        // ms left over and 5 seconds, shown as 01:02:05.
        val hours = (mainDiff / 1.hourToMilli()).toInt()
        val minutes = ((mainDiff - hours.hourToMilli()) / 1.minuteToMilli()).toInt()
        val seconds = ((mainDiff - hours.hourToMilli() - minutes.minuteToMilli()) / 1.secondToMilli()).toInt()

        // "%02d" sets only a minimum width, so 100 or more hours shows all of its digits.
        countDownBinding.txtEkranHour.text =String.format("%02d", hours)
        countDownBinding.txtEkranMinute.text = String.format("%02d", minutes)
        countDownBinding.txtEkranSecound.text = String.format("%02d", seconds)
    }

    fun disableCounter() {
        repeater.disable()
    }

    fun setCountDownTime(owner: LifecycleOwner, validityTimeMillis: Long) {
        this.validityTimeMillis = validityTimeMillis
        endTime = System.currentTimeMillis() + validityTimeMillis

        // The repeater is enabled before the first draw because that draw may disable it at once
        // when the duration is zero or less.
        repeater.enable()
        updateView()

        repeater.observe(owner) {
            updateView()
        }
    }
}
