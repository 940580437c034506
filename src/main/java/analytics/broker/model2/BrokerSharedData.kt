/*
 * Bundles a Client2 with session, status and counter values; none of its properties accepts null.
 */
package analytics.broker.model2

import network.client.Client2

data class BrokerSharedData(
    val client: Client2,
    val xLiveSession: String,
    val userStatus: String,
    val activationFrequency: Int,
    val contentWatchCount: Int,
    val isBrokerEventsActive: Boolean
)
