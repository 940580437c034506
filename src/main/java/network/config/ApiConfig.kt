package network.config

/**
 * Where the shared network client sends requests given by path alone.
 */
interface ApiConfig {
    val baseUrl: String
}
