package usecase

import playback.PlaybackRepository

/** Playback use case over PlaybackRepository (playerModule). */
class PlaybackUseCase(val repository: PlaybackRepository)
