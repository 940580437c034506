/*
 * Declares a SettingsRepository implementation built from an account service, a refresh-token
 * source and broker analytics.
 */
package datasource.impl

import account.AccountService
import app.auth.RefreshTokenSource
import analytics.broker.BrokerAnalytics

internal class DefaultSettingsSource(
    private val api: AccountService,
      private val cache: RefreshTokenSource,
      private val analytics: BrokerAnalytics,
) : SettingsRepository {
}
