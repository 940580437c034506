package playback

import api.PlaybackService
import local.PlaybackDao

/** Playback data from the remote service and the local store, as playerModule provides it. */
class PlaybackRepository(val service: PlaybackService, val dao: PlaybackDao)
