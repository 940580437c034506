/*
 * Implements RefreshTokenHolder and exposes the RefreshTokenSource it wraps as a public delegate.
 */
package app.resources

import app.auth.RefreshTokenSource
import app.core.RefreshTokenHolder

class DelegateHolder(
    val delegate: RefreshTokenSource,
) : RefreshTokenHolder
