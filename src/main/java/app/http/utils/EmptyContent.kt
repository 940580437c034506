/*
 * Provides a single bodiless OutgoingContent that declares a length of zero. Equality, hashCode
 * and toString are fixed values, so every use compares equal.
 */
package app.http.utils

import io.ktor.http.content.OutgoingContent

object EmptyContent : OutgoingContent.NoContent() {
    override val contentLength: Long get() = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is EmptyContent
    }

    override fun hashCode(): Int = 1450860306

    override fun toString(): String = "EmptyContent"
}
