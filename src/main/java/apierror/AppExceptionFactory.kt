package apierror

import errors.ExceptionFactory
import jalvatec.errors.ApiException

/**
 * The failures analytics.broker.remote.BrokerRemoteSource returns, under the parameter names it
 * calls them with; each is built by errors.ExceptionFactory (errorType 1: the server answered with
 * an error status, 3: no usable answer).
 */
object AppExceptionFactory {

    fun fromException(code: Int, errorType: Int, exception: Exception): ApiException =
        ExceptionFactory.fromException(code, errorType, exception)

    fun create(code: Int, throwable: Exception, msg: String): ApiException =
        ExceptionFactory.create(code, throwable, msg)
}
