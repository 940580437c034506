/*
 * One callback through which the buffer hands each value to a listener.
 */
package tv.jalvatec.utils.eventHandling

interface EventObserver<T> {
    fun onNext(data: T)
}
