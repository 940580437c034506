package app.analytics

// Sends one event through the self-hosted analytics repository.
class AnalyticsSendEvent(
    private val analytics: AnalyticsDependencies,
    private val eventName: String,
    private val attributes: List<Pair<String, String>>,
    private val extras: List<Pair<String, String>>,
) {
    /**
     * Suspends until postEvent returns. Exceptions from the sender propagate to the caller.
     */
    suspend operator fun invoke() {
        analytics.sender.postEvent(eventName, attributes, extras)
    }
}
