package tv.jalvatec.ui.main.player

import pl.b_2
import network.client2.g_2
import network.client2.h_2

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
        val client = this.target as h_2
        val builder = p0 as b_2
        builder.a(pl.h_2.a, g_2(client, null))
        return Unit
      }
    }
  }
}
