/*
 * Kinds of outcome that a State or MessageState carries.
 */
package tv.jalvatec.utils.states

enum class STATUS {
    SUCCESS, LOADING, ERROR, NETWORK_ERROR
}
