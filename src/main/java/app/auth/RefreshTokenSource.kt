/*
 * Exposes refresh tokens as a flow that collectors observe.
 */
package app.auth

import app.auth.model.RefreshToken
import kotlinx.coroutines.flow.Flow

interface RefreshTokenSource {
   val refreshTokenFlow: Flow<RefreshToken>
}
