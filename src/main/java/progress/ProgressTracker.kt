package progress

import playback.PlaybackRepository

/** Tracks playback progress into PlaybackRepository (playerModule). */
class ProgressTracker(val repository: PlaybackRepository)
