/*
 * Maps each operating system constant to the fixed OS_TYPE_ string that kotlinx.serialization
 * reads and writes, so renaming a Kotlin constant leaves the wire format as it is.
 */
package app.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The client's operating system, sent under its OS_TYPE_* name (see OSTypeEnumProvider). */
@Serializable
@SerialName("generated.common.OSType")
enum class OSType {
    /**
     * With a default Json, decoding a string not listed here throws instead of mapping to
     * UNSPECIFIED.
     */
    @SerialName("OS_TYPE_UNSPECIFIED") UNSPECIFIED,
    @SerialName("OS_TYPE_OTHER") OTHER,
    @SerialName("OS_TYPE_ANDROID") ANDROID,
    @SerialName("OS_TYPE_IOS") IOS,
    @SerialName("OS_TYPE_WINDOWS") WINDOWS,
    @SerialName("OS_TYPE_MACOS") MACOS,
    @SerialName("OS_TYPE_LINUX") LINUX,
    @SerialName("OS_TYPE_ANDROID_TV") ANDROID_TV,
    @SerialName("OS_TYPE_TIZEN") TIZEN,
    @SerialName("OS_TYPE_CHROMIUM_OS") CHROMIUM_OS
}
