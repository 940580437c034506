/*
 * Exposes the token as a Flow whose values may be null.
 */
package app.tokens

import kotlinx.coroutines.flow.Flow

internal interface TokenSource {
    fun tokenFlow(): Flow<String?>
}
