package network.client

/** The markets the search events name by their own store values. */
object AnalyticsConstants {
    val MARKET_CAFEBAZAAR = Market.CAFEBAZAAR
    val MARKET_MYKET = Market.MYKET
    val MARKET_GOOGLE_PLAY = Market.GOOGLEPLAY
}
