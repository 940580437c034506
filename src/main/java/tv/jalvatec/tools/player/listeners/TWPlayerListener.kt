/*
 * Handles ExoPlayer Player.Listener callbacks on behalf of a PlayerFragment. It reports each
 * playback error through a filter to Sentry, restarts the stream when it falls behind the live
 * window, and otherwise asks the fragment to show its error dialog. It also rewrites subtitle cues
 * so that their text is wrapped left-to-right before the player view draws them. Changes to
 * playback speed and video size are posted to LiveData, and changes to the player state drive the
 * stateChangedListener, the screen-on flag and the loading spinner. Most of the other callbacks
 * are empty overrides.
 */
package tv.jalvatec.tools.player.listeners

import android.text.BidiFormatter
import android.text.TextDirectionHeuristics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks

import com.google.android.exoplayer2.audio.AudioAttributes

import com.google.android.exoplayer2.metadata.Metadata

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import com.google.android.exoplayer2.ui.StyledPlayerView

import com.google.android.exoplayer2.video.VideoSize

import io.sentry.Sentry

import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.ExoPlayer

import tv.jalvatec.tools.player.PlayerErrorFilter
import tv.jalvatec.ui.main.player.PlayerFragment

/**
 * Several of these overrides, such as onPlayerStateChanged and the list-based onCues, are
 * deprecated in Player.Listener, and the annotation silences those warnings.
 */
@Suppress("OVERRIDE_DEPRECATION")
class TWPlayerListener(
    private val playerFragment:PlayerFragment,
    val twPlayer: ExoPlayer,
    val player_view: StyledPlayerView?,
    val playerErrorFilter: PlayerErrorFilter
):Player.Listener {

    /**
     * Both fields are written with postValue from player callbacks and read only through the
     * getters below; they hold no value until the first matching callback.
     */
    private val playbackSpeedChanges = MutableLiveData<Float>()
    private val videoSizeChanges = MutableLiveData<VideoSize>()

    fun getPlayerPlaybackListener(): LiveData<Float> = playbackSpeedChanges
    fun getPlayerVideoSizeListener(): LiveData<VideoSize> = videoSizeChanges

    /**
     * Called with playWhenReady and playbackState on every state change, before the screen flag
     * and spinner are updated; its return value is ignored, and null means no callback.
     */
    var stateChangedListener: ((Boolean, Int) -> Any)? = null

    /**
     * The wrapper takes the fragment's contentID at the moment of failure, but the filter decides
     * on the raw PlaybackException, so any rule in canSendError sees the original error code and
     * not the wrapper.
     */
    private fun sendPlayerErrorReport(error: PlaybackException) {
        val e = TWPlayerException(error, playerFragment.contentID)
        if (playerErrorFilter.canSendError(error)) Sentry.captureException(e)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {

    }

    override fun onTracksChanged(tracks: Tracks) {

    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {

    }

    override fun onIsLoadingChanged(isLoading: Boolean) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {

    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {

    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {

    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onPlayerError(error: PlaybackException) {
        error.printStackTrace()
        // The report is sent before the lifecycle check, so an error that occurs while the view is
        // stopped is still reported even though no UI reacts to it.
        sendPlayerErrorReport(error)
        // Recovery and the dialog run only while the fragment's view lifecycle is at least
        // STARTED. Reading viewLifecycleOwner throws an IllegalStateException if the fragment has
        // no view at that moment.
        if(playerFragment.viewLifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED){
            // seekToDefaultPosition moves to the window's default position, which for a live
            // window is near the live edge. The prepare call is needed because a player error
            // leaves the player in STATE_IDLE.
            if(error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                // Fell behind the live window: restart playback instead of showing an error
                (twPlayer as BasePlayer).seekToDefaultPosition()
                (twPlayer as ExoPlayer).prepare()
            }else {
                // Every other error code goes to the fragment's error dialog, and playback is not
                // retried here.
                playerFragment.showPlayerErrorDialog()
            }
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {

    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Only the speed is posted; a pitch change that arrives in the same PlaybackParameters is
        // not forwarded.
        playbackSpeedChanges.postValue(playbackParameters.speed)

    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {

    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {

    }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {

    }

    override fun onRenderedFirstFrame() {

    }

    override fun onSurfaceSizeChanged(width: Int, height: Int) {

    }

    override fun onCues(cues: MutableList<Cue>) {
        val cues = cues.toMutableList() // ExoPlayer hands an immutable list; the cues are replaced in a copy

        for(i in cues.indices){
            if (cues[i].text == null) continue // bitmap cues carry no text and are kept as they are
            // toString drops any styling spans in the cue text, so the rebuilt cue keeps only the
            // plain characters.
            var cueText: String? = cues[i].text.toString()

            // The suffix starts at the first newline, so it occurs only once in the text and
            // replace swaps exactly that tail. For example, with "A\nB" the firstIndex is 1 and
            // the tail is "B", so the text becomes "A", then a newline, a space and the wrapped
            // "B". Single-line text leaves cueText null, and the builder then falls back to the
            // original text.
            if(cueText!!.contains("\n")){

                // Wrap everything after the first line break left-to-right
                val firstIndex = cues[i].text.toString().indexOf("\n")
                val tail = cues[i].text.toString().substring(firstIndex+1,cues[i].text.toString().length)

                // getInstance(true) gives a formatter with a right-to-left context, so unicodeWrap
                // with the LTR heuristic surrounds the tail with directional marks that keep it
                // reading left-to-right.
                val wrappedTail = "\n " + BidiFormatter.getInstance(true).unicodeWrap(tail, TextDirectionHeuristics.LTR)

                cueText = cues[i].text.toString().replace(cues[i].text.toString().substring(firstIndex
                ,cues[i].text.toString().length),wrappedTail)
            }else{
                cueText = null
            }

            // The whole text is wrapped once more as LTR, including a tail that was already
            // wrapped. Only alignment, line, anchors, position, size and text size are copied from
            // the old cue onto the new one.
            val newCue = Cue.Builder()
               .setText(BidiFormatter.getInstance(true).unicodeWrap(if(cueText != null) cueText else cues[i].text.toString(), TextDirectionHeuristics.LTR).toString())
                .setTextAlignment(cues[i].textAlignment)
                .setLine(cues[i].line, cues[i].lineType)
                .setLineAnchor(cues[i].lineAnchor)
                .setPosition(cues[i].position)
                .setPositionAnchor(cues[i].positionAnchor)
                .setSize(cues[i].size)
                .setTextSize(cues[i].textSize, cues[i].textSizeType)
                .build()

            cues[i] = newCue
        }

        try{
            // A null view or subtitle view means nothing is drawn. A NullPointerException thrown
            // inside setCues is logged instead of reaching the player.
            player_view?.subtitleView?.setCues(cues)

        }catch (ex:NullPointerException){
            ex.printStackTrace()
        }

    }

    /**
     * This overload is left empty, so the list overload above is the only place where subtitles
     * are drawn.
     */
    override fun onCues(cueGroup: CueGroup) {

    }

    override fun onMetadata(metadata: Metadata) {

    }

    override fun onVolumeChanged(volume: Float) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {

    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {

    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // Posted from the player thread; an observer on the main thread sees only the latest size
        // if several arrive close together.
        videoSizeChanges.postValue(videoSize)

    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {

    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        stateChangedListener?.invoke(playWhenReady, playbackState)
        // The screen stays on only while the player is buffering or ready and playWhenReady is
        // true. For example, READY while paused clears the flag, and BUFFERING with playWhenReady
        // true sets it.
        player_view?.keepScreenOn = !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED)
            && playWhenReady
        // The spinner shows only in BUFFERING, and every other state hides it, so an error that
        // drops the player to IDLE also clears the spinner.
        when (playbackState) {

            Player.STATE_IDLE -> {
                playerFragment.hideLoadingPlayer()

            }

            Player.STATE_BUFFERING -> {
                playerFragment.showLoadingPlayer()

            }

            Player.STATE_READY -> {
                playerFragment.hideLoadingPlayer()

            }

            Player.STATE_ENDED -> {
                playerFragment.hideLoadingPlayer()

            }
        }
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }


}
