package net.jalvatec.domain.download_vod.model

import androidx.annotation.Keep

/**
 * Encryption key, IV and file path of a downloaded VOD.
 */
@Keep
data class DownloadVod(
    /**
     * The encryption key of the VOD file.
     */
    val key: ByteArray,
    /**
     * The initialization vector (IV) used for encryption.
     */
    val iv: ByteArray,
    /**
     * The file path of the encrypted VOD file.
     */
    val path: String,
) {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so null and instances of any other class are never equal.
        if (javaClass != other?.javaClass) return false

        other as DownloadVod

        if (!key.contentEquals(other.key)) return false
        if (!iv.contentEquals(other.iv)) return false
        if (path != other.path) return false

        return true
    }

    /**
     * Built from the same content hashes as equals, so instances with equal bytes and path hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = key.contentHashCode()
        result = 31 * result + iv.contentHashCode()
        result = 31 * result + path.hashCode()
        return result
    }
}
