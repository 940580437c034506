/*
 * Turns suspend network calls into ApiResult values. safeApiCall runs a call on the given
 * dispatcher under a 20-second timeout and maps each failure by its type. HTTP failures go to
 * getHttpError, which reads a message from the error body and falls back to a message parsed from
 * a nested backend body.
 */
package tv.jalvatec.repository

import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException
import tv.jalvatec.api.BoddyMessage
import tv.jalvatec.api.ErrorResponse
import tv.jalvatec.utils.api.ApiResult

fun getErrorBackendMessage(httpBody: String?): String? {
    if (httpBody != null) {
        // http_body is itself a JSON string, so it is parsed a second time; a parse error
        // propagates to the caller.
        return Gson().fromJson(httpBody, BoddyMessage::class.java).message
    }
    return null
}

fun <T1> getHttpError(httpException: HttpException): ApiResult<T1> {
    var errorMessage = "خطا ناشناخته"
    // The error body stream is consumed by string(), so it is read only once; any parse failure
    // below keeps the default message.
    httpException.response()?.errorBody()?.let { responseBody ->
        val stringBody = responseBody.string()

        try {
            val errorResponse = Gson().fromJson(stringBody, ErrorResponse::class.java)
            // If both messages are null the result is an empty string, not the default message.
            errorMessage = errorResponse.message ?: (
                    getErrorBackendMessage(errorResponse.error_backend?.http_body) ?: ""
                    )
        } catch (e: Exception) {
//            ignore
        }
    }

    return ApiResult.Error(
        statusCode = httpException.code(),
        errorMessage = errorMessage
    )
}

 suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ApiResult<T> {
    return withContext(dispatcher) {
        try {
            withTimeout(20000L) {
                ApiResult.Success(apiCall.invoke())
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // TimeoutCancellationException is a CancellationException, so it must be matched
            // first; any other cancellation is rethrown so the coroutine still cancels.
            when (throwable) {
                is TimeoutCancellationException -> {
                    ApiResult.Error(408, "خطا در اتصال به سرور")
                }
                is IOException -> {
                    ApiResult.NetWorkError(throwable)
                }
                is HttpException -> {
                    getHttpError(httpException = throwable)
                }
                is CancellationException -> {
                    throw throwable
                }
                else -> {
                    ApiResult.Error(null, "خطا ناشناخته")
                }
            }
        }
    }
}
