package local

/**
 * The local playback store that PlaybackRepository is built over (playerModule). No caller in the
 * app reads it yet.
 */
interface PlaybackDao
