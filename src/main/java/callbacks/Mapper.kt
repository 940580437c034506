/*
 * Declares one suspending conversion whose result is untyped and may be null.
 */
package callbacks

interface Mapper {
    suspend fun convert(): Any?
}
