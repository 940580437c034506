/*
 * Turns any Exception into an ApiException. The message is looked up in ExceptionMessages by the
 * exception's simple class name, with fixed fallback text when there is no match.
 */
package jalvatec.errors

fun Exception.create(statusCode: Int, message: String): ApiException {
    return ApiException(message, statusCode)
}

fun Exception.fromException(statusCode: Int = 0): ApiException {
    val defaultMessage = "خطای نامشخصی روی داده است."
    val messages = ExceptionMessages.messages
    // The match is on the exact simple name, so a subclass with its own name gets the fallback. A
    // class whose simpleName is null also misses.
    val localizedMessage = messages[this::class.simpleName]
    return create(statusCode = statusCode, message = localizedMessage ?: defaultMessage)
}
