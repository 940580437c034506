/*
 * Ticket detail state; isDiscountLoading is separate from isLoading, so each can be set on its
 * own.
 */
package viewstate

import status.LoadStatus

data class TicketDetailViewState(  val isLoading: Boolean = false,  val viewStatus:LoadStatus=LoadStatus.INITIAL, val ticketDetail: TicketDetail? = null,
                                   val message: String? = null,val hasActiveDiscount: Boolean = false,val isDiscountLoading: Boolean = false)
