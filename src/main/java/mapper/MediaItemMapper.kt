package mapper

/** Maps playback items to the player's media items (playerModule); no caller maps through it yet. */
class MediaItemMapper
