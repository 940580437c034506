/*
 * Declares one suspending fetch whose result may be null, whatever T is.
 */
package app.remote.api

internal interface DataFetcher<T : Any?> {
    suspend fun fetch(): T?
}
