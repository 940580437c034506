package controller

import usecase.PlaybackUseCase

/** Drives playback through PlaybackUseCase (playerModule). */
class PlayerController(val useCase: PlaybackUseCase)
