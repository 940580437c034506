/*
 * Declares a pipeline over Any subjects with a RequestBuilder context. Its phase order is fixed at
 * construction, so interceptors run in that order. The phase objects live in the companion and are
 * shared by every instance.
 */
package app.http

import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelinePhase

/**
 * A pipeline with the Before, State, Transform, Render and Send phases.
 */
public class SendPipeline : Pipeline<Any, RequestBuilder>(
    beforePhase, statePhase, transformPhase, renderPhase, sendPhase
) {

    public val enabled: Boolean = true

    /**
     * Tied to the constant enabled flag, so development mode is on for every instance.
     */
    override val developmentMode: Boolean get() = enabled

    public companion object {
        public val beforePhase: PipelinePhase = PipelinePhase("Before")

        public val statePhase: PipelinePhase = PipelinePhase("State")

        public val transformPhase: PipelinePhase = PipelinePhase("Transform")

        public val renderPhase: PipelinePhase = PipelinePhase("Render")

        public val sendPhase: PipelinePhase = PipelinePhase("Send")
    }
}
