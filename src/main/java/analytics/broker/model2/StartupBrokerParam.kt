/*
 * Holds page location, referrer, title and a Long timestamp; each property is nullable without a
 * default.
 */
package analytics.broker.model2

data class StartupBrokerParam(

    val pageLocationFirstPart: String?,

    val pageLocationSecondPart: String?,

    val pageReferrerFirstPart: String?,

    val pageReferrerSecondPart: String?,

    val pageTitle: String?,

    val timeStamp: Long?
)
