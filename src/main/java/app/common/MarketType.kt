package app.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The store the app came from, sent under its MARKET_TYPE_* name (see MarketTypeEnumProvider). */
@Serializable
@SerialName("generated.common.MarketType")
enum class MarketType {
    @SerialName("MARKET_TYPE_UNSPECIFIED") UNSPECIFIED,
    @SerialName("MARKET_TYPE_OTHER") OTHER,
    @SerialName("MARKET_TYPE_GOOGLE_PLAY") GOOGLE_PLAY,
    @SerialName("MARKET_TYPE_MYKET") MYKET,
    @SerialName("MARKET_TYPE_CAFEBAZAAR") CAFEBAZAAR,
    @SerialName("MARKET_TYPE_WEB") WEB
}

/** The name SearchEventUseCaseImpl gives the market of the client info. */
typealias Store = MarketType
