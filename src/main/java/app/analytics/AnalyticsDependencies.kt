package app.analytics

import analytics.batch.SearchEventUseCase
import analytics.batch.SelfHostAnalyticsRepository
import kq.d0_2

/**
 * Bundles the sender used by AnalyticsSendEvent with the dispatcher and config.
 */
class AnalyticsDependencies(
    val sender: SelfHostAnalyticsRepository,
    val dispatcher: d0_2,
    val config: SearchEventUseCase,
)
