package datastore

import k2.e_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * Sealed, so a when over requests must cover every subclass declared in this class.
 */
internal sealed class UpdateRequest<T> {

    /**
     *  An update request that also carries the caller's coroutine context.
     */
    class ActorMessage<T>(
        val storage: e_2,
        val scope: CompletableDeferred<T>,
        val result: State<T>,
        val callerContext: CoroutineContext
    ) :
        UpdateRequest<T>()
}
