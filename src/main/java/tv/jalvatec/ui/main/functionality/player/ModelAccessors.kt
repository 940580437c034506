package tv.jalvatec.ui.main.functionality.player

import tv.jalvatec.adapter.main.player.SeasonsRecycleAdapter
import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.api.main.response.model.Product
import tv.jalvatec.api.main.response.model.SerialData
import tv.jalvatec.model.Player
import tv.jalvatec.ui.main.viewModel.MainViewModel

// The episode list reads these properties through their getter names.

internal fun Player.getContentID(): String = contentID

internal fun Player.getSerialSeason(): Int? = serialSeason

internal fun Player.getSerialPart(): Int? = serialPart

internal fun Player.getSeasonExist(): List<Int>? = seasonExist

internal fun Player.getParentSerialID(): String? = parentSerialID

internal fun Product.getSerialData(): SerialData? = serialData

internal fun SerialData.getSeasonExist(): List<Int>? = seasonExist

internal fun Episodes.getContentID(): String = contentID

internal fun Episodes.getSerialPart(): Int? = serialPart

internal fun SeasonsRecycleAdapter.getSelectedSeasonObserver() = selectedSeasonObserver

internal fun MainViewModel.getViewState() = viewState

// The side panel's episode code names the content id "alias", as earlier models did.

internal val Player.alias: String get() = contentID

internal val Episodes.alias: String? get() = contentID
