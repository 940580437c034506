package network.client

import kotlinx.serialization.Serializable

/** The store the app is installed from, as the client description sent to the API names it. */
@Serializable
enum class Market {
    CAFEBAZAAR,
    MYKET,
    GOOGLEPLAY,
    JALVATEC,
    QA
}
