package tv.jalvatec.tools.player.listeners.realwatchlistener

import androidx.lifecycle.LifecycleOwner
import app.retention.RetentionTracker
import app.retention.submit30SecondsWatched
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import tv.jalvatec.utils.commons.secondToMilli
import tv.jalvatec.utils.coroutine.FixRateRepeaterLiveData

class NorriNoPlayerListener(private val nsmManager: RetentionTracker) : Player.Listener {

    /**
     * One second in milliseconds, shared by the progress repeater and the helper so both tick at
     * the same rate.
     */
    private val timeInterval = secondToMilli(1)

    private var exoPlayer: ExoPlayer? = null
    private var lastContentIdentifier: String? = null
    private var lastViewHash: Int? = null
    private var playerProgressListener = FixRateRepeaterLiveData<Long>(timeInterval)
    private val norriNoListenerHelper = NorriNoListenerHelper(timeInterval)


    private fun reset() {
        norriNoListenerHelper.reset()
    }

    private fun shouldReset(contentIdentifier: String?): Boolean {
        if (contentIdentifier == null) {
            return true
        }
        return contentIdentifier != lastContentIdentifier
    }

    fun cancelCoroutineScope() {
        playerProgressListener.cancelCoroutineScope()
    }

    /**
     * Clears the view resource.
     * - it removes exoPlayer listener, so our listener won't do its job until it is initialized
     * again.
     * - if a view hash is given, nothing is cleared unless it matches the last initialized one.
     */
    fun clearResource(viewHash: Int? = null, lifecycleOwner: LifecycleOwner? = null) {
        if (viewHash != null) {
            val hash = viewHash
            val lastHash: Int? = lastViewHash
            // A given hash is ignored when nothing was initialized with a hash (lastViewHash null)
            // or when it differs, so an older view cannot tear down a listener a newer view has
            // taken over.
            if (lastHash == null || hash != lastHash) {
                return
            }
        }
        exoPlayer?.removeListener(this)
        norriNoListenerHelper.clearResource()
        playerProgressListener.disable()
        removeObservers(lifecycleOwner)
    }

    /**
     * To do tasks ever minute
     */
    fun doEvery1Minute(viewLifecycleOwner: LifecycleOwner, task: () -> Unit) {
        norriNoListenerHelper.doEvery1Minute(viewLifecycleOwner, task)
    }

    /**
     * To do operation on every progress change
     */
    fun doOnPlayerProgressChanged(
        owner: LifecycleOwner,
        onPlayerProgressChanged: (Long) -> Unit
    ) {
        playerProgressListener?.observe(owner) {
            onPlayerProgressChanged.invoke(it)
        }
    }

    /**
     * Doing task when exoplayer is on prepare state.
     */
    fun doOnPrepare(viewLifecycleOwner: LifecycleOwner, task: () -> Unit) {
        norriNoListenerHelper.doOnPrepare(viewLifecycleOwner, task)
    }

    /**
     * Run a lambda when the real watch time changes
     */
    fun doOnNorriNoChange(owner: LifecycleOwner, onNorriNoChange: (Long) -> Unit) {
        norriNoListenerHelper.onNorriNoChange(owner, onNorriNoChange)
    }

    /**
     * Run a lambda when the content has been watched for a given time
     */
    fun doOnNorriNoDuration(
        norriNoDuration: Long,
        viewLifecycleOwner: LifecycleOwner,
        task: () -> Unit
    ) {
        norriNoListenerHelper.doOnNorriNoDuration(norriNoDuration, viewLifecycleOwner, task)
    }

    /**
     * Doing task when exoplayer is on play state.
     */
    fun doOnStartToPlay(viewLifecycleOwner: LifecycleOwner, task: () -> Unit) {
        norriNoListenerHelper.doOnStartToPlay(viewLifecycleOwner, task)
    }

    fun getNorriNoInMillis(): Long? {
        return norriNoListenerHelper.norriNoInMillis
    }

    fun getNorriNoMin(): Long {
        val millis = norriNoListenerHelper.norriNoInMillis
        // Null counts as zero. The result is rounded to the nearest minute, not truncated: 90,000
        // ms gives 1.5, which becomes 2, and 29,000 ms gives 0.
        return (((millis?.toFloat()) ?: 0.0f) / (60 * 1000L)).roundToLong()
    }

    /**
     * @param viewHash use to set current view hash code. it helps to prevent clearing resource
     * unnecessarily: clearing with a different view hash is ignored.
     */
    fun initialize(exoPlayer: ExoPlayer, contentIdentifier: String? = null, viewHash: Int? = null) {
        /**
         * @info resetting resources before setting event listener
         */
        clearResource()

        /**
         * @info setting new exoplayer
         */
        this.exoPlayer = exoPlayer

        // required to clean up resources for new session
        val shouldReset = shouldReset(contentIdentifier)
        // shouldReset must be read before lastContentIdentifier is overwritten. The same
        // identifier keeps the accumulated real watch time, while a null identifier always starts
        // over.
        lastContentIdentifier = contentIdentifier
        lastViewHash = viewHash
        // This captures the exoPlayer parameter, not the nullable field, so the retriever never
        // needs a null check.
        playerProgressListener.setValueRetriever {
            return@setValueRetriever exoPlayer.currentPosition
        }
        if (shouldReset) {
            reset()
        }
        norriNoListenerHelper.initializeListeners(playerProgressListener)
        // Registered last, after clearResource removed this listener from the previous player, so
        // one player never receives duplicate callbacks from this instance.
        exoPlayer.addListener(this)
    }

    /**
     * The progress repeater only runs while READY with playWhenReady set. Idle, buffering, paused
     * and ended states all stop it.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            ExoPlayer.STATE_IDLE -> {
                playerProgressListener.disable()
            }
            ExoPlayer.STATE_BUFFERING -> {
                playerProgressListener.disable()
            }
            ExoPlayer.STATE_READY -> {
                if (playWhenReady) {
                    playerProgressListener.enable()
                } else {
                    playerProgressListener.disable()
                }
            }
            ExoPlayer.STATE_ENDED -> {
                playerProgressListener.disable()
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        playerProgressListener?.postValue(
            exoPlayer?.currentPosition
        )
    }

    fun removeObservers(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.let {
            playerProgressListener.removeObservers(it)
            norriNoListenerHelper.removeObservers(it)
        }
    }

    fun sendContentWatch30SecEvent(viewLifecycleOwner: LifecycleOwner) {
        doOnNorriNoDuration(
            secondToMilli(30),
            viewLifecycleOwner
        ) {
            // Runs once real watch time reaches 30,000 ms.
            nsmManager.scope.launch { nsmManager.submit30SecondsWatched() }
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, @Player.DiscontinuityReason reason: Int) {
        when (reason) {
            // Only seeks push the new position at once. Other discontinuity reasons are left to
            // the repeater.
            Player.DISCONTINUITY_REASON_SEEK -> {
                playerProgressListener.postValue(
                    exoPlayer?.currentPosition
                )
            }
        }
    }
}

private fun secondToMilli(second: Int): Long = second.secondToMilli()

private val NorriNoListenerHelper.norriNoInMillis: Long? get() = getNorriNoInMillis()
