package editorial.model

import kotlinx.serialization.Serializable

/**
 * The tag of a space or page. No code reads its contents yet, so it declares none; the app's Json
 * (ignoreUnknownKeys) skips the keys the service sends.
 */
@Serializable
class Tag
