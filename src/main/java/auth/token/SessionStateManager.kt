/*
 * Answers AvailabilityCheck from a private UserState2 built with a null argument. isAvailable
 * reads that state's isLogin on each call, so it reflects whatever the state object holds at that
 * moment.
 */
package auth.token

import analytics.AnalyticsTracker
import app.auth.RefreshTokenSource
import app.auth.model.UserState2
import app.config.ConfigSource
import app.remote.api.AvailabilityCheck
import kotlinx.coroutines.flow.MutableSharedFlow

class SessionStateManager(
    private val tokenStore: RefreshTokenSource,
    private val config: ConfigSource,
    private val logger: AnalyticsTracker,
) : AvailabilityCheck {

    private val state: UserState2 = UserState2(null)

    init {
        MutableSharedFlow<Unit>()
    }

    override val isAvailable: Boolean get() {
        return state.isLogin
    }
}
