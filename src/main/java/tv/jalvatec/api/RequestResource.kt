/*
 * Wraps a request outcome in one of nine subclasses. Each subclass fixes status to its matching
 * RequestStatus value, so callers can branch on either the type or status.
 */
package tv.jalvatec.api

/**
 * Handle all states of error and success
 * @property [data] Corresponding ResponseModel to the request
 * @property [message] Message of error (Null if a success response)
 * @property [status] Status of request
 */
sealed class RequestResource<T : Any>(val data: T? = null, val message: String? = null, val status: RequestStatus) {
    /**
     * Success and Loading take no message, so their message is always null. Every other case
     * requires a non-null message, and any case can still carry data.
     */
    class Success<T : Any>(data: T? = null) : RequestResource<T>(data, status = RequestStatus.SUCCESS)
    class Loading<T : Any>(data: T? = null) : RequestResource<T>(data, status = RequestStatus.LOADING)
    class Error<T : Any>(message: String, data: T? = null) : RequestResource<T>(data, message, status = RequestStatus.ERROR)
    class ServerDown<T : Any>(message: String, data: T? = null) : RequestResource<T>(data, message, status = RequestStatus.SERVER_DOWN)
    class ServerUnavailable<T : Any>(message: String, data: T? = null) : RequestResource<T>(data, message, status = RequestStatus.SERVER_UNAVAILABLE)
    class ConnectionFailed<T : Any>(message: String, data: T? = null) : RequestResource<T>(data, message, status = RequestStatus.CONNECTION_FAILED)
    class TimeOutConnection<T : Any>(message: String, data: T? = null) : RequestResource<T>(data, message, status = RequestStatus.TIMEOUT_CONNECTION)
    class Unauthorized<T : Any>(message: String, data: T? = null) : RequestResource<T>(data, message, status = RequestStatus.UNAUTHORIZED)
    class NotFound<T : Any>(message: String, data: T? = null) : RequestResource<T>(data, message, status = RequestStatus.NOT_FOUND)


    /**
     * Each value belongs to exactly one subclass, so status and the concrete type always agree.
     */
    enum class RequestStatus {
        LOADING,
        SUCCESS,
        ERROR,
        SERVER_DOWN,
        SERVER_UNAVAILABLE,
        TIMEOUT_CONNECTION,
        CONNECTION_FAILED,
        UNAUTHORIZED,
        NOT_FOUND
    }
}
