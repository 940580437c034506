package app.datastore

/**
 * Where the network client reads the stored access token from; null when no user is logged in.
 */
interface TokenStorage {
    suspend fun load(): String?
}
