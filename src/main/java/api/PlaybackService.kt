package api

/**
 * The remote playback API that PlaybackRepository is built over (playerModule). No caller in the
 * app reads it yet.
 */
interface PlaybackService
