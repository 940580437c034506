/*
 * A single Function1 whose branch is chosen by kind, with target holding the object that branch
 * works on.
 */
package tv.jalvatec.ui.main.player

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import network.client2.g_2
import io.ktor.client.HttpClient

class PlayerLambda(
  @JvmField val target: Any?,
  // Selects which of the merged lambda bodies runs
  @JvmField val kind: Int
) : Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    when (this.kind) {
      0 -> {
        return LivePlayerFragment.onPlayTimeChanged(this.target as LivePlayerFragment, p0 as Long?)
      }
      else -> {
        val client = this.target as HttpClient
        val builder = p0 as ClientPluginBuilder<*>
        builder.on(Send, g_2(client, null))
        return Unit
      }
    }
  }
}
