/*
 * Counts played milliseconds from the progress stream and runs a one-time task when that total
 * reaches a share of the duration. Each value is compared with the previous one. reset() clears
 * the total, the last position and the sent flag, so the task can fire again.
 */
package tv.jalvatec.tools.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map


import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.abs

import tv.jalvatec.utils.coroutine.FixRateRepeaterLiveData

import androidx.lifecycle.LifecycleOwner

/**
 * Totals milliseconds of normal playback from the progress ticks. The map only runs while
 * norriNoListener has an observer.
 */
class NorriNoListenerHelper(playerProgressListener: FixRateRepeaterLiveData<Long?>) {

    var norriNoListener: LiveData<Long>
    private var lastPosition: Long? = null
    var userNorriNo = 0L
        private set
    var onPrepare: Function0<Unit>? = null

    private val norriNoEventSent = AtomicBoolean(false)

    init {
        // Sums only the progress steps that look like normal playback, not seeks
        val liveData = playerProgressListener.map { current: Long? ->
            if (current != null && lastPosition != null) {
                // If repeatMillis is 1000, going from 5000 to 6100 adds 1100 and going from 5000
                // to 9000 is skipped. Going from 6000 to 5800 is accepted but adds nothing.
                val difference = current - lastPosition!!
                val absoluteDifference = abs(current - lastPosition!!)
                val ALLOWED_DIFFERENCE_FROM = 300
                if (absoluteDifference <= playerProgressListener.repeatMillis + ALLOWED_DIFFERENCE_FROM) {
                    // onPrepare fires on each accepted step while the total is still zero, so it
                    // can fire more than once.
                    if (userNorriNo == 0L) {
                        onPrepare?.invoke()
                    }
                    if (difference > 0) {
                        userNorriNo += difference
                    }
                }
            }
            lastPosition = current
            userNorriNo
        }
        norriNoListener = liveData
    }

    fun doOnPercent(percent: Int, duration: Long, viewLifecycleOwner: LifecycleOwner, task: Function0<Unit>) {
        norriNoListener.observe(viewLifecycleOwner, Observer {
            // With percent 90 and duration 60000 the task fires at a total of 54000; compareAndSet
            // limits it to one call until reset().
            if (it >= (percent / 100f) * duration && norriNoEventSent.compareAndSet(false, true)) {
                task()
            }
        })
    }

    fun reset() {
        this.lastPosition = null
        this.userNorriNo = 0L
        this.norriNoEventSent.set(false)
    }
}
