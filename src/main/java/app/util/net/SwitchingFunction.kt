/*
 * Packs two callbacks into one function object chosen by kind. Kind 0 uses the captured Context to
 * install the shared client from TrustedHttpClientProvider into an OkHttp engine config. Any other
 * kind forwards a ticket status to the captured PlayerFragment. Mismatched types fail with
 * ClassCastException.
 */
package app.util.net

import android.content.Context
import io.ktor.client.engine.okhttp.OkHttpConfig
import tv.jalvatec.api.main.response.model.TicketStatus
import tv.jalvatec.ui.main.player.PlayerFragment

class SwitchingFunction(
    private val captured: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val context = captured as Context
                val config = arg as OkHttpConfig
                val client = (TrustedHttpClientProvider.getClient(context))
                config.preconfigured = client
                return Unit
            }
            else -> {
                val fragment = captured as PlayerFragment
                val statusChanged = arg as TicketStatus
                return PlayerFragment.onTicketStatusChanged(fragment, statusChanged)
            }
        }
    }
}
