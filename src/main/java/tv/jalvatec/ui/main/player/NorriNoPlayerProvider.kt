/*
 * Supplies a NorriNoPlayerListener on demand, resolving it from the Koin container reached through
 * the given ComponentCallbacks.
 */
package tv.jalvatec.ui.main.player

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tv.jalvatec.tools.player.listeners.realwatchlistener.NorriNoPlayerListener

class NorriNoPlayerProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : Function0<NorriNoPlayerListener> {
  /**
   * Each call does a new container lookup with the stored qualifier and parameters instead of
   * caching the result.
   */
  override fun invoke(): NorriNoPlayerListener {
    return componentCallbacks.getKoin().get<NorriNoPlayerListener>(qualifier, parameters)
  }
}
