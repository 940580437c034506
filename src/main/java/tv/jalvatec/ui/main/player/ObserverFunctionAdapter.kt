/*
 * Wraps a function as a LiveData Observer that hands each changed value to it.
 */
package tv.jalvatec.ui.main.player

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter (private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(t: Any?) {
    function.invoke(t)
  }

  override val functionDelegate: Function<*>
    get() = function

  /**
   * Adapters around the same function are equal and share a hash code.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      functionDelegate == other.functionDelegate
    } else false
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
