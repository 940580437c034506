package app.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of client, sent under its CLIENT_TYPE_* name (see ClientTypeEnumProvider). */
@Serializable
@SerialName("generated.common.ClientType")
enum class ClientType {
    @SerialName("CLIENT_TYPE_UNSPECIFIED") UNSPECIFIED,
    @SerialName("CLIENT_TYPE_ANDROID") ANDROID,
    @SerialName("CLIENT_TYPE_TV") TV,
    @SerialName("CLIENT_TYPE_WEB") WEB
}
