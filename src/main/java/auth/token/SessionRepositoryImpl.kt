/*
 * Implements SessionRepository over a StorageSource without overriding any of its members.
 */
package auth.token

import app.remote.api.SessionRepository
import app.util2.StorageSource

class SessionRepositoryImpl(
    private val storage: StorageSource,
) : SessionRepository
