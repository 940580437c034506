/*
 * String names for Koin named qualifiers; a definition and its lookups must use the same constant
 * to match.
 */
package tv.jalvatec.di.koin

object ModuleQualifierNames {
    const val TV_BROKER_ANALYTICS = "tvBrokerAnalytics"
    const val TV_REFRESH_TOKEN_REPOSITORY = "tvRefreshTokenRepository"
    const val TV_TOKEN_PROVIDER = "tvTokenProvider"
    const val TV_XLIVE_SESSION_MANAGER = "tvXLiveSessionManager"
}
