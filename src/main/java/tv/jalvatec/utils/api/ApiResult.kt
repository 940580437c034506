package tv.jalvatec.utils.api

/**
 * Covariant in T, so Error and NetWorkError, typed Nothing, fit any ApiResult<T>.
 */
sealed class ApiResult<out T> {
    //if a request is successful, this class will use
    data class Success<T>(val value: T) : ApiResult<T>()

    //if an error occurred, this class will use
    data class Error(val statusCode: Int? = null, val errorMessage: String? = null) : ApiResult<Nothing>()

    //if a thrown exception occurs, this class will use
    data class NetWorkError(val throwable: Throwable): ApiResult<Nothing>()
}
