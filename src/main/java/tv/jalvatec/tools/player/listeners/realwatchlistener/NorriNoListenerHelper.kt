package tv.jalvatec.tools.player.listeners.realwatchlistener

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import tv.jalvatec.utils.commons.minuteToMilli
import tv.jalvatec.utils.coroutine.FixRateRepeaterLiveData

class NorriNoListenerHelper(private val timeIntervalMilli: Long) {
    private val norriNoListener = CustomLiveData<Long>()
    private var lastPosition: Long? = null
    private var lastTime: Long = 0
    private var playerProgressListener: FixRateRepeaterLiveData<Long>? = null
    private var userNorriNo: Long = 0
    private var userNorriNoAfterPrepare: Long = 0
    private var last1Minute: Long = 0
    private val onPrepareCalled = AtomicBoolean(false)
    private val startToPlaySent = AtomicBoolean(false)
    private val norriNoEventSent = AtomicBoolean(false)

    fun clearResource() {
        playerProgressListener?.setOnEnableChange(null)
        onPrepareCalled.set(false)
    }

    /**
     * Perform the specified task every 1 minute of real watch time.
     *
     * @param viewLifecycleOwner The lifecycle owner for observing view lifecycle.
     * @param task The task to be performed every 1 minute.
     */
    fun doEvery1Minute(viewLifecycleOwner: LifecycleOwner, task: () -> Unit) {
        norriNoListener?.observe(viewLifecycleOwner) { duration ->
            if (duration - last1Minute >= minuteToMilli(1)) {
                last1Minute = duration
                task.invoke()
            }
        }
    }

    /**
     * Perform the specified task when the real watch reaches the provided percentage of the duration.
     *
     * @param percent The percentage value indicating when the task should be executed.
     * @param duration The total duration used for calculation.
     * @param viewLifecycleOwner The lifecycle owner for observing view lifecycle.
     * @param task The task to be performed when the percentage condition is met.
     */
    fun doOnPercent(percent: Int, duration: Long, viewLifecycleOwner: LifecycleOwner, task: () -> Unit) {
        norriNoListener?.observe(viewLifecycleOwner) { norriNo ->
            if (norriNo >= percent.toFloat() / 100 * duration && norriNoEventSent.compareAndSet(false, true)) {
                task.invoke()
            }
        }
    }

    /**
     * Perform the specified task when the player prepares for playback.
     *
     * @param viewLifecycleOwner The lifecycle owner for observing view lifecycle.
     * @param task The task to be performed when the player prepares.
     */
    fun doOnPrepare(viewLifecycleOwner: LifecycleOwner, task: () -> Unit) {
        onNorriNoChange(viewLifecycleOwner) {
            // Needs watch time gained since initializeListeners and fires once until reset,
            // clearResource or initializeListeners clears the flag.
            if (it > 0 && userNorriNoAfterPrepare > 0 && !onPrepareCalled.getAndSet(true)) {
                task.invoke()
            }
        }
    }

    /**
     * Perform the specified task when the real watch duration reaches a certain value.
     *
     * @param norriNoDuration The duration threshold for the task to be executed.
     * @param viewLifecycleOwner The lifecycle owner for observing view lifecycle.
     * @param task The task to be performed when the real watch duration is reached.
     */
    fun doOnNorriNoDuration(
        norriNoDuration: Long,
        viewLifecycleOwner: LifecycleOwner,
        task: () -> Unit
    ) {
        norriNoListener?.observe(viewLifecycleOwner) { norriNo ->
            if (norriNo >= norriNoDuration && norriNoEventSent.compareAndSet(false, true)) {
                task.invoke()
            }
        }
    }

    /**
     * Perform the specified task when playback starts.
     *
     * @param viewLifecycleOwner The lifecycle owner for observing view lifecycle.
     * @param task The task to be performed when playback starts.
     */
    fun doOnStartToPlay(viewLifecycleOwner: LifecycleOwner, task: () -> Unit) {
        onNorriNoChange(viewLifecycleOwner) {
            if (it > 0 && !startToPlaySent.getAndSet(true)) {
                task.invoke()
            }
        }
    }

    /**
     * Get the real watch duration in milliseconds.
     *
     * @return The real watch duration in milliseconds.
     */
    fun getNorriNoInMillis(): Long? = norriNoListener?.value

    /**
     * Initialize listeners and set up necessary configurations.
     *
     * @param playerProgressListener The FixRateRepeaterLiveData for player progress.
     */
    internal fun initializeListeners(playerProgressListener: FixRateRepeaterLiveData<Long>) {
        this.playerProgressListener = playerProgressListener
        lastTime = 0
        userNorriNoAfterPrepare = 0
        onPrepareCalled.set(false)
        norriNoListener.removeAllObservers()

        // Removing first stops a repeated call with the same listener from registering the
        // observer twice.
        playerProgressListener.removeObserver(observer)
        playerProgressListener.observeForever(observer)

        playerProgressListener.setOnEnableChange { _: Boolean ->
            lastTime = System.currentTimeMillis()
        }
    }

    /**
     * Observe real watch duration changes.
     *
     * @param owner The lifecycle owner for observing.
     * @param onNorriNoChange The function to be executed when real watch duration changes.
     */
    fun onNorriNoChange(owner: LifecycleOwner, onNorriNoChange: (Long) -> Unit) {
        norriNoListener.observe(owner) { onNorriNoChange.invoke(it) }
    }

    /**
     * Adds a fixed timeIntervalMilli per changed tick, not the position delta: with a 1000 ms
     * interval, a move from 5000 to 5400 still adds 1000. The first non-null sample only sets the
     * baseline.
     */
    private val observer = Observer<Long?> { longValue ->
        if (longValue == null) {
            // A null position reports the current total unchanged.
            postValue(userNorriNo)
            return@Observer
        }
        if (lastPosition == null) {
            lastPosition = longValue
            postValue(userNorriNo)
            return@Observer
        }
        if (lastTime == 0L) {
            lastTime = System.currentTimeMillis()
        }

        val delta = longValue - lastPosition!!
        lastPosition = longValue
        lastTime = System.currentTimeMillis()
        // Any change counts, including a backward seek; an unchanged position, as when paused,
        // adds nothing.
        if (abs(delta) > 0) {
            if (playerProgressListener?.isEnable() == true) {
                userNorriNo += timeIntervalMilli
                userNorriNoAfterPrepare += timeIntervalMilli
            }
        }
        postValue(userNorriNo)
    }

    fun postValue(userNorriNo: Long) {
        norriNoListener?.postValue(userNorriNo)
    }

    /**
     * Remove observers from listeners with the given lifecycle owner.
     *
     * @param lifecycleOwner The lifecycle owner to remove observers from.
     */
    fun removeObservers(lifecycleOwner: LifecycleOwner?) {
        // A null owner removes nothing from either listener.
        norriNoListener?.removeObservers(lifecycleOwner ?: return)
        playerProgressListener?.removeObservers(lifecycleOwner ?: return)
    }

    /**
     * Reset all listener-related values and configurations.
     */
    fun reset() {
        lastPosition = null
        userNorriNo = 0
        userNorriNoAfterPrepare = 0
        last1Minute = 0
        lastTime = 0
        norriNoEventSent.set(false)
        onPrepareCalled.set(false)
        startToPlaySent.set(false)
        // Direct assignment delivers 0 to active observers at once, unlike the posted updates
        // elsewhere.
        playerProgressListener?.value = 0
        norriNoListener.value = 0
        // Detaches the enable callback, so lastTime stops following enable changes until
        // initializeListeners runs again.
        clearResource()
    }
}

private fun minuteToMilli(minute: Int): Long = minute.minuteToMilli()

private fun FixRateRepeaterLiveData<*>.setOnEnableChange(listener: ((Boolean) -> Unit)?) {
    onEnableChange = listener
}

private fun FixRateRepeaterLiveData<*>.isEnable(): Boolean = isEnable
