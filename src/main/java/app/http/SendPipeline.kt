package app.http

import om.d_2
import om.g_2

/**
 * A pipeline with the Before, State, Transform, Render and Send phases.
 */
public class SendPipeline : d_2<Any, RequestBuilder>(
    beforePhase, statePhase, transformPhase, renderPhase, sendPhase
) {

    public val enabled: Boolean = true

    /**
     * enabled is always true, so this always reports enabled.
     */
    override fun d(): Boolean = enabled

    /**
     * Phases live in the companion, so every instance shares the same phase objects.
     */
    public companion object {
        public val beforePhase: g_2 = g_2("Before")

        public val statePhase: g_2 = g_2("State")

        public val transformPhase: g_2 = g_2("Transform")

        public val renderPhase: g_2 = g_2("Render")

        public val sendPhase: g_2 = g_2("Send")
    }
}
