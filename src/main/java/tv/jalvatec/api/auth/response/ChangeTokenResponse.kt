package tv.jalvatec.api.auth.response

import tv.jalvatec.api.main.response.RefreshTokenResponse

/**
 * Answer of AuthService.changeToken: the new access token and its expiry.
 */
typealias ChangeTokenResponse = RefreshTokenResponse
