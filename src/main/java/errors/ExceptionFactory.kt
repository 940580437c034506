package errors

import jalvatec.errors.ApiException
import jalvatec.errors.create
import jalvatec.errors.fromException

/**
 * Builds the failures the remote sources return. errorType tells how the call failed (1: the
 * server answered with an error status, 3: no usable answer); the message shown comes from the
 * exception's type (ExceptionMessages), or from the server's text for create.
 */
object ExceptionFactory {

    fun fromException(code: Int, errorType: Int, exception: Exception): ApiException =
        exception.fromException(statusCode = code)

    fun create(code: Int, exception: Exception, serverMessage: String): ApiException =
        exception.create(statusCode = code, message = serverMessage)
}
