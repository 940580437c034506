/*
 * Handles player events for a PlayerFragment. Subtitle cues are rebuilt with text wrapped by a
 * right-to-left-context BidiFormatter, errors go to Sentry when PlayerErrorFilter allows, and
 * playback state drives the loading indicator and keepScreenOn. A FixRateRepeaterLiveData emits
 * (fgPlayer as n1).k() at a fixed rate while enabled; state changes switch it on and off, and
 * seeks and track changes post a value at once. NorriNoListenerHelper is built on that same
 * stream, so it only sees values this listener lets through.
 */
package tv.jalvatec.tools.player

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics

import androidx.lifecycle.Lifecycle

import com.google.android.exoplayer2.ui.StyledPlayerView

import h.f.a.b.b1
import h.f.a.b.b3
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import h.f.a.b.n1
import com.google.android.exoplayer2.text.Cue

import io.sentry.Sentry

import tv.jalvatec.ui.main.player.PlayerFragment
import tv.jalvatec.utils.commons.secoundToMilli
import tv.jalvatec.utils.coroutine.FixRateRepeaterLiveData

class FgPlayerListener(
    private val playerFragment: PlayerFragment,
    val fgPlayer: ExoPlayer,
    val player_view: StyledPlayerView?,
    val playerErrorFilter: PlayerErrorFilter
) : Player.Listener {

    /**
     * Receives playWhenReady and playbackState on every legacy state change, before the listener's
     * own handling.
     */
    var stateChangedListener: (((Boolean, Int) -> Any))? = null

    /**
     * Requires the player passed in to be an n1, since the cast runs on every tick.
     */
    val playerProgressListener = FixRateRepeaterLiveData<Long?>(
        1.secoundToMilli()
    ) { (fgPlayer as n1).k() }

    val norriNoListenerHelper = NorriNoListenerHelper(playerProgressListener)

    /**
     * Stops polling; a later ready-and-playing state turns it back on.
     */
    fun disableListener() {
        playerProgressListener.disable()
    }

    override fun onCues(cues: MutableList<Cue>) {
        // Works on a copy, so the list the player passed in is not changed.
        val cues = cues.toMutableList()
        for (index in cues.indices) {
            val cue = cues[index]
            if (cue.i == null) continue
            // Example: for "A\nB" the tail from the first newline becomes "\n " plus a wrapped
            // "B", which gives "A\n " + wrap("B"). The whole string is then wrapped again below.
            val description = if (cue.i.toString().contains("\n")) {
                val newLineIndex = cue.i.toString().indexOf("\n")
                val lineSuffix = cue.i.toString().substring(
                    newLineIndex + 1,
                    cue.i.toString().length
                )
                val modifiedSuffix =
                    "\n " + BidiFormatter.getInstance(true)
                        .unicodeWrap(
                            lineSuffix,
                            TextDirectionHeuristics.LTR
                        )
                cue.i.toString().replace(
                    cue.i.toString().substring(newLineIndex, cue.i.toString().length),
                    modifiedSuffix
                )
            } else {
                // A single-line text goes on to the outer wrap unchanged.
                null
            }
            val cueString = BidiFormatter.getInstance(true)
                .unicodeWrap(description ?: cue.i.toString(), TextDirectionHeuristics.LTR)
                .toString()
            // Layout of the original cue is kept; bitmap height, window colour and vertical type stay unset
            val newCue = Cue(
                cueString, cue.j, null, null,
                cue.m, cue.n, cue.o,
                cue.p, cue.q,
                cue.v, cue.w,
                cue.r,
                -3.4028235E38f, false, -16777216, Int.MIN_VALUE, 0.0f
            )
            // The cue is replaced at its own index, so cue order is kept.
            cues[index] = newCue
        }
        // With no view or subtitle view nothing is set, and a NullPointerException from setCues is
        // printed rather than thrown.
        try {
            player_view?.subtitleView?.setCues(cues)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Reporting happens before the lifecycle check, so errors still reach Sentry when the view is
     * not started; the UI reactions below only run while it is started.
     */
    override fun onPlayerError(error: PlaybackException) {
        error.printStackTrace()
        if (playerErrorFilter.canSendError(error)) {
            Sentry.captureException(TWPlayerException(error, playerFragment.alias))
        }
        if (!playerFragment.viewLifecycleOwner.lifecycle.currentState
                .isAtLeast(Lifecycle.State.STARTED)
        )
            return

        // Error code 1002 calls b0() and f() on the player instead of showing the controller.
        if (error.errorCode == 1002) {
            (fgPlayer as b1).b0()
            (fgPlayer as n1).f()
            return
        }
        playerFragment.showController()
    }

    /**
     * Left empty because onPlayerStateChanged gets both values together and handles them there.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        stateChangedListener?.invoke(playWhenReady, playbackState)
        // 1 = idle, 4 = ended
        player_view?.keepScreenOn =
            playbackState != 1 && playbackState != 4 && playWhenReady
        when (playbackState) {
            // idle
            1 -> {
                playerProgressListener.disable()
                playerFragment.hideLoadingPlayer()
            }
            // buffering
            2 -> {
                playerProgressListener.disable()
                playerFragment.showLoadingPlayer()
            }
            // ready
            3 -> {
                // Polling runs only while ready and set to play, so paused time never adds to the
                // helper's total.
                if (playWhenReady) {
                    playerProgressListener.enable()
                } else {
                    playerProgressListener.disable()
                }
                playerFragment.hideLoadingPlayer()
            }
            // ended
            4 -> {
                playerProgressListener.disable()
                playerFragment.hideLoadingPlayer()
            }
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // After a seek the value is posted at once, so a jump larger than the helper's tolerance
        // shows up as its own step and is skipped.
        when (reason) {
            // seek
            1 -> {
                playerProgressListener.postValue(
                    fgPlayer?.let { it as n1 }?.k()
                )
            }
        }
    }

    /**
     * Posts the current value when track info changes as well.
     */
    override fun onTracksInfoChanged(tracksInfo: b3) {
        playerProgressListener.postValue(
            fgPlayer?.let { it as n1 }?.k()
        )
    }
}
