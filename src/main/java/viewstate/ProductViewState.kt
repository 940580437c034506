/*
 * Product screen state; promotion and ekranEndTimeMillis are both null by default.
 */
package viewstate

import status.LoadStatus

data class ProductViewState(
    val isLoading: Boolean = false,val viewStatus:LoadStatus=LoadStatus.INITIAL,
    val product: app.component.Product? = null,
    val promotion: Promotion? = null,
    val message: String? = null,val ekranEndTimeMillis:Long ?=null
)
