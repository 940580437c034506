/*
 * Declares one suspending fetch that takes an Int limit and returns Any.
 */
package search.kids.domain

interface KidsSearchSource {
    suspend fun fetch(limit: Int): Any
}
