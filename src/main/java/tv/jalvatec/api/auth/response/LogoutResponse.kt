package tv.jalvatec.api.auth.response

/**
 * AuthService.logoutUser answers with no body.
 */
typealias LogoutResponse = Unit
