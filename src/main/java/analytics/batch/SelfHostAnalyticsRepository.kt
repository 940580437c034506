/*
 * Declares a suspending call that posts one named event with parameter and header lists.
 */
package analytics.batch

interface SelfHostAnalyticsRepository {
    suspend fun postEvent(
        eventName: String,
        params: List<*>,
        headers: List<*>,
    )
}
