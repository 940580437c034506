/*
 * Holds a space screen's state as one immutable data class, so each change is a new copy with
 * altered fields.
 */
package app.editorial.homespace

import app.component.Component
import app.component.SpaceMenu
import app.component.SpacePage
import status.LoadStatus

/**
 * Every field has a default, so SpaceViewState() is the empty starting state.
 */
data class SpaceViewState(
val isLoading: Boolean = false,val viewStatus:LoadStatus=LoadStatus.INITIAL,
val message: String? = null,val nameFa:String?=null,val nameEn:String?=null,
val pages: List<SpacePage>? = null,
val components: List<Component>? =null,val spaceMenus: List<SpaceMenu>?=null,
val isMovieSeries: Boolean = false,
val spaceName: String = "",
val logicId:String?=null,
val logicSectionTitle: String?=null
)
