/*
 * Holds buffer sizes: two set per instance, three fixed at 4000.
 */
package player.buffer

data class BufferConfigValue(
    val maxBufferMs: Int,
    val playBackBuffer: Int,
) {
    /**
     * Being body properties, these are left out of data-class equals and copy; hashCode and
     * toString include them, which stays consistent because every instance shares the same values.
     */
    val minBufferMs = 4000
    val bufferForPlaybackMs = 4000
    val bufferForPlaybackAfterRebufferMs = 4000

    override fun hashCode(): Int {
        var result = minBufferMs
        result = result * 31 + maxBufferMs
        result = result * 31 + bufferForPlaybackMs
        result = result * 31 + bufferForPlaybackAfterRebufferMs
        return result * 31 + playBackBuffer
    }

    override fun toString(): String {
        return "BufferConfigValue(minBufferMs=$minBufferMs, maxBufferMs=$maxBufferMs, " +
            "bufferForPlaybackMs=$bufferForPlaybackMs, " +
            "bufferForPlaybackAfterRebufferMs=$bufferForPlaybackAfterRebufferMs, playBackBuffer=$playBackBuffer)"
    }
}
