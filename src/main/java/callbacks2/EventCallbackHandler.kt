package callbacks2

import callback.Callback
import com.google.android.gms.internal.pal.jo_2
import nq.v0
import options.HandlerOptions

/**
 * `EventCallbackHandler` keeps the event [Callback] it is given.
 */
class EventCallbackHandler(
    private val eventCallback: Callback,
    options: HandlerOptions,
) : jo_2(1) {

    /**
     * Runs on every construction, after the superclass has been initialised with 1.
     */
    init {
        v0.b(1, 6)
    }
}
