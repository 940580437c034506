package app.network

/**
 * The kind of client the app runs as: ClientInfo starts as ANDROID, TWApplication sets TV.
 */
enum class AppFlavor {
    ANDROID,
    TV
}
