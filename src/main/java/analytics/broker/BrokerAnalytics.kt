/*
 * Declares a suspending contract for sending broker analytics events, one method per event kind,
 * each taking its own parameter model.
 */
package analytics.broker

import analytics.broker.model2.ArchiveBrokerParam
import analytics.broker.model2.LiveBrokerParam
import analytics.broker.model2.StartupBrokerParam
import analytics.broker.model2.VodBrokerParam

interface BrokerAnalytics {
    /**
     * Suspending, so callers must invoke it from a coroutine or another suspend function.
     */
    suspend fun sendLiveBroker(liveParam: LiveBrokerParam)


    suspend fun sendArchiveBroker(archiveParam: ArchiveBrokerParam)
    suspend fun sendVODBroker(vodParam: VodBrokerParam)

    suspend fun startupBroker(startupParam: StartupBrokerParam)
}
