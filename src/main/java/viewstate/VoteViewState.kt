/*
 * Vote state holding like and dislike counts, a total, a rate and a VoteStatus.
 */
package viewstate

import status.LoadStatus
import vote.VoteStatus

/**
 * Counts start at 0 and status at VoteStatus.CANCEL; total and rate are stored as given, not
 * computed from like and dislike.
 */
data class VoteViewState( val isLoading: Boolean = false, val dislike: Int = 0,
                          val like: Int = 0, val status: VoteStatus = VoteStatus.CANCEL,
                          val total: Int = 0, val rate: Float = 0.0F,
                          val viewStatus:LoadStatus=LoadStatus.INITIAL,
                          val message: String? = null, val showSnack: Boolean = false)
