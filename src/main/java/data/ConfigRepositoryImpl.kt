/*
 * Implements LogService, holding a config source, a refresh-token source and broker analytics from
 * its constructor.
 */
package data

import analytics.broker.BrokerAnalytics
import app.auth.RefreshTokenSource
import source.ConfigSource

class ConfigRepositoryImpl(
    private val config: ConfigSource,
    private val session: RefreshTokenSource,
    private val profile: BrokerAnalytics,
) : LogService
