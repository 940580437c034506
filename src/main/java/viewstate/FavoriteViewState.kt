/*
 * Favorite state; isFavorite defaults to null, a third value beside true and false.
 */
package viewstate

import status.LoadStatus

data class FavoriteViewState(
    val isLoading: Boolean = false, val isFavorite: Boolean? = null,
    val viewStatus:LoadStatus=LoadStatus.INITIAL,
    val message: String? = null,
    val showSnack: Boolean = false,
)
