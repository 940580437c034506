package logging

import io.ktor.client.plugins.logging.DEFAULT

/**
 * A [Logger] that formats network traffic messages into chunks when logging.
 */
class ChunkingLogger internal constructor(
    private val delegate: io.ktor.client.plugins.logging.Logger,
) : io.ktor.client.plugins.logging.Logger {
    constructor() : this(io.ktor.client.plugins.logging.Logger.DEFAULT)

    // Size in chars, not bytes.
    private val maxLength = 4000
    private val minBreakIndex = maxLength - 1000

    override fun log(message: String) {
        var rest = message

        while (rest.length > maxLength) {
            var chunk = rest.substring(startIndex = 0, endIndex = maxLength)
            var breakIndex = chunk.lastIndexOf('\n')

            // A last newline before index 3000, or none (-1), forces a hard cut at 4000 chars.
            // Otherwise the chunk ends there.
            if (breakIndex < minBreakIndex) {
                breakIndex = maxLength
            } else {
                chunk = chunk.substring(startIndex = 0, endIndex = breakIndex)
                // Skip the newline so the next chunk doesn't start with it.
                breakIndex++
            }

            delegate.log(chunk)
            rest = rest.substring(startIndex = breakIndex)
        }

        // The remainder is at most 4000 chars.
        delegate.log(rest)
    }
}
