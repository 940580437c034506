package app.retention

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun NSMManager.initialize() {
  // The repository is loaded before the reset and status update that follow.
  repository.load()
  refreshHistory()
  classifyUser()
}

/** The retention setup as a coroutine body, launched on the manager's scope at start. */
class InitializeContinuation(
  private val manager: NSMManager,
  completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = manager.initialize()
}
