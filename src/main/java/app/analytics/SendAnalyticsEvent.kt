package app.analytics

/**
 * Sends one event through the self-hosted analytics repository of [analytics], with the two
 * lists of params that AndroidAnalytics gathers.
 */
suspend fun sendAnalyticsEvent(
    analytics: AnalyticsDependencies,
    eventName: String?,
    attributes: List<Pair<String, String?>>,
    extras: List<Pair<String, String?>>,
) {
    analytics.sender.postEvent(eventName.orEmpty(), attributes, extras)
}
