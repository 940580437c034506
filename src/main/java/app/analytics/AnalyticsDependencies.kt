/*
 * Bundles the analytics repository, a coroutine dispatcher and a search-event use case as public
 * values.
 */
package app.analytics

import analytics.batch.SearchEventUseCase
import analytics.batch.SelfHostAnalyticsRepository
import kotlinx.coroutines.CoroutineDispatcher

class AnalyticsDependencies(
    val sender: SelfHostAnalyticsRepository,
    val dispatcher: CoroutineDispatcher,
    val config: SearchEventUseCase,
)
