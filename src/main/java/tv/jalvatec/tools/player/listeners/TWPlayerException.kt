/*
 * Wraps a playback failure in an exception whose message carries the content ID, and keeps the
 * original error as its cause.
 */
package tv.jalvatec.tools.player.listeners

class TWPlayerException(
    cause: Throwable,
    contentID: String
) : Exception("Vistacast Player Exception contentID = $contentID",cause)
