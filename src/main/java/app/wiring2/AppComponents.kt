/*
 * Bundles settings, navigation, playback, search, filtering, cache, auth, session, network,
 * analytics, storage, logging and clock dependencies into one BaseViewModel subclass, exposing
 * each as a public read-only property. Construction only stores the constructor arguments and runs
 * the init block, and the class declares no methods that read or combine them.
 */
package app.wiring2

import base.BaseViewModel
import logging.AppLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import source.AuthSource
import source.NetworkSource
import source.SessionSource
import time.AppClock
import usecase.AnalyticsUseCase
import usecase.CacheUseCase
import usecase.FiltersUseCase
import usecase.NavigationUseCase
import usecase.PlayerUseCase
import usecase.SearchUseCase
import usecase.SettingsUseCase
import usecase.StorageUseCase
import viewstate.DetailsViewState
import viewstate.EpisodeMoreViewState
import viewstate.EpisodesViewState
import viewstate.FavoriteViewState
import viewstate.ProductViewState
import viewstate.RelatedViewState
import viewstate.SeasonViewState
import viewstate.VoteViewState

/**
 * All thirteen parameters are val, so callers reach each dependency directly and none can be
 * swapped after construction.
 */
class AppComponents(
    val settings: SettingsUseCase,
    val navigation: NavigationUseCase,
    val player: PlayerUseCase,
    val search: SearchUseCase,
    val filters: FiltersUseCase,
    val cache: CacheUseCase,
    val auth: AuthSource,
    val session: SessionSource,
    val network: NetworkSource,
    val analytics: AnalyticsUseCase,
    val storage: StorageUseCase,
    val logger: AppLogger,
    val clock: AppClock
) : BaseViewModel() {

    /**
     * Runs after BaseViewModel's own initialization, because Kotlin completes the superclass
     * constructor before any subclass init block.
     */
    init {
        MutableStateFlow(ProductViewState(0))
        MutableStateFlow(VoteViewState(0))
        MutableStateFlow(RelatedViewState(null))
        MutableStateFlow(EpisodesViewState(null))
        MutableStateFlow(SeasonViewState(null))
        MutableStateFlow(EpisodeMoreViewState(0))
        MutableStateFlow(DetailsViewState(null))
        MutableStateFlow(FavoriteViewState(0))
        MutableStateFlow(null)
        MutableSharedFlow<Any?>()
        MutableStateFlow(false)
    }

}
