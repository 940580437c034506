package app.http

import om.d_2
import om.g_2

/**
 * A pipeline with the Before, State, Monitoring, Engine and Receive phases.
 */
@Suppress("KDocMissingDocumentation")
public class ReceivePipeline : d_2<Any, RequestBuilder>(
    beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase
) {

    /**
     * Always true, so d() always reports enabled.
     */
    public val enabled: Boolean = true

    override fun d(): Boolean = enabled

    public companion object {
        /**
         * Named like SendPipeline's Before and State, but these are separate objects.
         */
        public val beforePhase: g_2 = g_2("Before")

        public val statePhase: g_2 = g_2("State")

        public val monitoringPhase: g_2 = g_2("Monitoring")

        public val enginePhase: g_2 = g_2("Engine")

        public val receivePhase: g_2 = g_2("Receive")
    }
}
