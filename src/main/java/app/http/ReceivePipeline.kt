package app.http

import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

/**
 * A pipeline with the Before, State, Monitoring, Engine and Receive phases.
 */
@Suppress("KDocMissingDocumentation")
public class ReceivePipeline : Pipeline<Any, RequestBuilder>(
    beforePhase, statePhase, monitoringPhase, enginePhase, receivePhase
) {

    /**
     * Always true, so developmentMode always reports enabled.
     */
    public val enabled: Boolean = true

    override val developmentMode: Boolean get() = enabled

    public companion object {
        /**
         * Named like SendPipeline's Before and State, but these are separate objects.
         */
        public val beforePhase: PipelinePhase = PipelinePhase("Before")

        public val statePhase: PipelinePhase = PipelinePhase("State")

        public val monitoringPhase: PipelinePhase = PipelinePhase("Monitoring")

        public val enginePhase: PipelinePhase = PipelinePhase("Engine")

        public val receivePhase: PipelinePhase = PipelinePhase("Receive")
    }
}
