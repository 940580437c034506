/*
 * Turns a single ExoPlayer analytics event, the video input format change that carries a decoder
 * reuse evaluation, into a LiveData stream. Every other override here is empty and drops its
 * event. The player calls these overrides on its own application thread, so the format is handed
 * over with postValue, and observers read it through getPlayerVideoInputFormat. Until the first
 * such callback arrives the LiveData holds no value, so observers receive nothing before then.
 */
package tv.jalvatec.tools.player.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks

import com.google.android.exoplayer2.analytics.AnalyticsListener

import com.google.android.exoplayer2.audio.AudioAttributes

import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation

import com.google.android.exoplayer2.metadata.Metadata

import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

import com.google.android.exoplayer2.video.VideoSize

import java.io.IOException

/**
 * Several of the overrides below are deprecated members of AnalyticsListener, and the annotation
 * keeps each of them from raising a deprecation warning.
 */
@Suppress("OVERRIDE_DEPRECATION")
class TWPlayerAnalyticsListener : AnalyticsListener {
    /**
     * The mutable side stays private, so only the callback further down can write it.
     */
    private val videoInputFormatChanges = MutableLiveData<Format>()

    /**
     * Returned as read-only LiveData so that callers can observe but not post; an observer that
     * subscribes later still receives the last posted format, if there is one.
     */
    fun getPlayerVideoInputFormat(): LiveData<Format> = videoInputFormatChanges

    /**
     * Playback state is not recorded here; the loading spinner and screen-on handling in
     * TWPlayerListener are driven by Player.Listener callbacks instead.
     */
    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {}

    /**
     * This is the combined play-when-ready and state callback in its older form, and it is a no-op
     * like the split callbacks around it.
     */
    override fun onPlayerStateChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        playbackState: Int
    ) {
    }

    override fun onPlayWhenReadyChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        reason: Int
    ) {
    }

    override fun onPlaybackSuppressionReasonChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackSuppressionReason: Int
    ) {
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {}

    override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, repeatMode: Int) {}

    override fun onShuffleModeChanged(
        eventTime: AnalyticsListener.EventTime,
        shuffleModeEnabled: Boolean
    ) {
    }

    override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {}

    /**
     * This is the older name for the loading callback just above it, and both are left empty.
     */
    override fun onLoadingChanged(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {}

    override fun onAvailableCommandsChanged(
        eventTime: AnalyticsListener.EventTime,
        availableCommands: Player.Commands
    ) {
    }

    /**
     * Neither overload of the position discontinuity callback does anything, so seeks and period
     * transitions are not tracked by this listener.
     */
    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        reason: Int
    ) {
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onPlaybackParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        playbackParameters: PlaybackParameters
    ) {
    }

    override fun onMediaItemTransition(
        eventTime: AnalyticsListener.EventTime,
        mediaItem: MediaItem?,
        reason: Int
    ) {
    }

    override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {}

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {}

    override fun onTrackSelectionParametersChanged(
        eventTime: AnalyticsListener.EventTime,
        trackSelectionParameters: TrackSelectionParameters
    ) {
    }

    override fun onMediaMetadataChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaMetadata: MediaMetadata
    ) {
    }

    override fun onPlaylistMetadataChanged(
        eventTime: AnalyticsListener.EventTime,
        playlistMetadata: MediaMetadata
    ) {
    }

    override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {}

    override fun onSeekForwardIncrementChanged(
        eventTime: AnalyticsListener.EventTime,
        seekForwardIncrementMs: Long
    ) {
    }

    override fun onSeekBackIncrementChanged(
        eventTime: AnalyticsListener.EventTime,
        seekBackIncrementMs: Long
    ) {
    }

    override fun onMaxSeekToPreviousPositionChanged(
        eventTime: AnalyticsListener.EventTime,
        maxSeekToPreviousPositionMs: Long
    ) {
    }

    /**
     * Errors are ignored in this listener; reporting, live-window recovery and the error dialog
     * are all handled in TWPlayerListener.onPlayerError.
     */
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {}

    override fun onPlayerErrorChanged(
        eventTime: AnalyticsListener.EventTime,
        error: PlaybackException?
    ) {
    }

    /**
     * Load start, completion, cancellation and error events are all dropped, so no per-load
     * statistics are collected from this listener.
     */
    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
    }

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
    }

    override fun onDownstreamFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData
    ) {
    }

    override fun onUpstreamDiscarded(
        eventTime: AnalyticsListener.EventTime,
        mediaLoadData: MediaLoadData
    ) {
    }

    /**
     * Bandwidth estimates arrive here with their load time and byte totals but are discarded.
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
    }

    override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {}

    override fun onAudioEnabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
    }

    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
    }

    /**
     * The shorter overload of the audio decoder callback is a no-op, like the four-argument one
     * above it.
     */
    override fun onAudioDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long
    ) {}

    /**
     * Neither audio format overload publishes anything, unlike the video format callback with the
     * decoder reuse evaluation further down.
     */
    override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {}

    override fun onAudioInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
    }

    override fun onAudioDecoderReleased(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String
    ) {
    }

    override fun onAudioPositionAdvancing(eventTime: AnalyticsListener.EventTime, positionUs: Long) {
    }

    /**
     * Underruns report the buffer size and the time since the last feed, but nothing is logged or
     * counted.
     */
    override fun onAudioUnderrun(
        eventTime: AnalyticsListener.EventTime,
        bufferSize: Int,
        bufferSizeMs: Long,
        elapsedSinceLastFeedMs: Long
    ) {
    }

    override fun onAudioDisabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
    }

    override fun onAudioSessionIdChanged(
        eventTime: AnalyticsListener.EventTime,
        audioSessionId: Int
    ) {
    }

    override fun onAudioAttributesChanged(
        eventTime: AnalyticsListener.EventTime,
        audioAttributes: AudioAttributes
    ) {
    }

    override fun onAudioSinkError(
        eventTime: AnalyticsListener.EventTime,
        audioSinkError: Exception
    ) {
    }

    override fun onAudioCodecError(
        eventTime: AnalyticsListener.EventTime,
        audioCodecError: Exception
    ) {
    }

    /**
     * Volume changes made on the player are not observed here.
     */
    override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {}

    override fun onVideoEnabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long,
        initializationDurationMs: Long
    ) {
    }

    /**
     * This two-argument video format overload does nothing; only the three-argument overload
     * further down feeds the LiveData.
     */
    override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format) {}

    override fun onVideoFrameProcessingOffset(
        eventTime: AnalyticsListener.EventTime,
        totalProcessingOffsetUs: Long,
        frameCount: Int
    ) {
    }

    override fun onVideoDecoderReleased(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String
    ) {
    }

    override fun onVideoDisabled(
        eventTime: AnalyticsListener.EventTime,
        decoderCounters: DecoderCounters
    ) {
    }

    /**
     * Publishes every video input format the renderer reports; the decoder reuse evaluation may be
     * null and is not used either way.
     */
    override fun onVideoInputFormatChanged(
        eventTime: AnalyticsListener.EventTime,
        format: Format,
        decoderReuseEvaluation: DecoderReuseEvaluation?
    ) {
        // postValue is used because this runs on the player thread, which need not be the main
        // thread; if two formats are posted before the main thread runs, observers receive only
        // the second one.
        videoInputFormatChanges.postValue(format)
    }

    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        videoSize: VideoSize
    ) {
    }

    /**
     * This older video size overload with separate width, height, rotation and pixel ratio is left
     * empty, as is the VideoSize overload above it.
     */
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
    }

    /**
     * Dropped frame counts and their elapsed time are not tracked.
     */
    override fun onDroppedVideoFrames(
        eventTime: AnalyticsListener.EventTime,
        droppedFrames: Int,
        elapsedMs: Long
    ) {
    }

    override fun onVideoCodecError(
        eventTime: AnalyticsListener.EventTime,
        videoCodecError: Exception
    ) {
    }

    override fun onVideoDecoderInitialized(
        eventTime: AnalyticsListener.EventTime,
        decoderName: String,
        initializedTimestampMs: Long
    ) {}

    /**
     * Every DRM session and key event from here to the session release is ignored, including the
     * session manager error.
     */
    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {}

    override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionManagerError(
        eventTime: AnalyticsListener.EventTime,
        error: Exception
    ) {
    }

    override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {}

    override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {}

    /**
     * Neither cue overload does anything here; subtitle text is rewritten and drawn in
     * TWPlayerListener's list-based onCues.
     */
    override fun onCues(
        eventTime: AnalyticsListener.EventTime,
        cueGroup: CueGroup
    ) {
    }

    override fun onCues(eventTime: AnalyticsListener.EventTime, cues: MutableList<Cue>) {
    }

    /**
     * Release does not clear the LiveData, so observers keep seeing the last format after the
     * player is gone.
     */
    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {}

    /**
     * The batched event set is ignored; the single callback that does any work reacts on its own.
     */
    override fun onEvents(player: Player, events: AnalyticsListener.Events) {}

    override fun onSkipSilenceEnabledChanged(
        eventTime: AnalyticsListener.EventTime,
        skipSilenceEnabled: Boolean
    ) {
    }

    override fun onDeviceInfoChanged(eventTime: AnalyticsListener.EventTime, deviceInfo: DeviceInfo) {}

    override fun onDeviceVolumeChanged(
        eventTime: AnalyticsListener.EventTime,
        volume: Int,
        muted: Boolean
    ) {
    }

    /**
     * Surface size changes and the first rendered frame are not observed; video size is published
     * through TWPlayerListener instead.
     */
    override fun onSurfaceSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int
    ) {
    }

    override fun onRenderedFirstFrame(
        eventTime: AnalyticsListener.EventTime,
        output: Any,
        renderTimeMs: Long
    ) {
    }

}
