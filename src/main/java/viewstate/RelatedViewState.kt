/*
 * Load status plus an untyped related list that defaults to empty, not null.
 */
package viewstate

import status.LoadStatus

data class RelatedViewState( val isLoading: Boolean = false,val viewStatus:LoadStatus=LoadStatus.INITIAL,
                             val list: List<Any> = emptyList(),
                             val message: String? = null)
