/*
 * Wraps a player error, adding the fragment alias to the message.
 */
package tv.jalvatec.tools.player

class TWPlayerException(cause: Throwable, alias: String) :
    Exception("Jalvatec Player Exception alias = ${alias}", cause) {
}
