/*
 * Bundles key and IV byte arrays with a path, and its equals and hashCode compare the arrays by
 * content.
 */
package co.cytadex.player.models.encryption

import androidx.annotation.Keep

@Keep
data class Encryption(val key: ByteArray, val iv: ByteArray, val path: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Encryption

        // Distinct arrays holding the same bytes count as equal.
        if (!key.contentEquals(other.key)) return false
        if (!iv.contentEquals(other.iv)) return false
        if (path != other.path) return false

        return true
    }

    /**
     * Hashes array contents to match equals, combining fields with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = key.contentHashCode()
        result = 31 * result + iv.contentHashCode()
        result = 31 * result + path.hashCode()
        return result
    }
}
