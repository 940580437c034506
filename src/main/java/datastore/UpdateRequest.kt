package datastore

import k2.e_2
import kotlin.coroutines.CoroutineContext
import kq.r_2

/**
 * Sealed, so a when over requests must cover every subclass declared in this class.
 */
internal sealed class UpdateRequest<T> {

    /**
     *  An update request that also carries the caller's coroutine context.
     */
    class ActorMessage<T>(
        val storage: e_2,
        val scope: r_2,
        val result: State<T>,
        val callerContext: CoroutineContext
    ) :
        UpdateRequest<T>()
}
