package tv.jalvatec.ui.main.functionality.player

import tv.jalvatec.api.main.response.model.Episodes
import tv.jalvatec.api.main.response.model.Product
import tv.jalvatec.api.main.response.model.SerialData
import tv.jalvatec.model.Player

// The episode list reads these model properties through their getter names.

internal fun Player.getContentID(): String = contentID

internal fun Player.getSerialSeason(): Int? = serialSeason

internal fun Player.getSerialPart(): Int? = serialPart

internal fun Player.getSeasonExist(): List<Int>? = seasonExist

internal fun Player.getParentSerialID(): String? = parentSerialID

internal fun Product.getSerialData(): SerialData? = serialData

internal fun SerialData.getSeasonExist(): List<Int>? = seasonExist

internal fun Episodes.getContentID(): String = contentID

internal fun Episodes.getSerialPart(): Int? = serialPart
