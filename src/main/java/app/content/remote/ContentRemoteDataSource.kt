/*
 * Fetches one content item, or one season page of a serial, with the injected Ktor client, decodes
 * the JSON reply into a BaseResponse, and returns it as a Result instead of throwing. Both methods
 * share the same catch chain. Server and redirect statuses pass their code to ApiExceptionFactory.
 * Client errors get a message chosen by code. Timeout, network and decoding failures all become
 * code 0 with 3. Any other coroutine cancellation is rethrown so the caller's scope still stops.
 */
package app.content.remote

import content.KandooProductGetContentDto
import errors.ExceptionFactory as ApiExceptionFactory
import jalvatec.errors.SafeApiCall
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import app.network.model.BaseResponse
import request.SerialRequest
import app.serial.KandooProductGetSerialDto
import statuscode.ErrorCodeResolver
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.coroutines.TimeoutCancellationException
import io.ktor.serialization.JsonConvertException

/**
 * Holds no state besides the client, so each call sends a fresh request and nothing is cached
 * between calls.
 */
class ContentRemoteDataSource(private val client: HttpClient) : ContentApi {

    override suspend fun getContent(contentId: String): Result<BaseResponse<KandooProductGetContentDto>> = try {
        // The path has no host, so the injected client must supply the base address. body() does
        // the decoding, and its failures land in the NoTransformationFoundException and
        // JsonConvertException handlers below.
        val response = client.get("/kandoo/vod/content/get-content?content_id=$contentId").body<BaseResponse<KandooProductGetContentDto>>()
        Result.success(response)
    } catch (e: ServerResponseException) {
        e.printStackTrace()
        // This and the RedirectResponseException handler pass a value read from the exception with 1. The handlers
        // further down pass a fixed 0 and 3.
        Result.failure(ApiExceptionFactory.fromException(e.response.status.value, 1, exception = e))
    } catch (e: ClientRequestException) {
        // The resolved code, not the raw status, picks the message and is passed to create. A code
        // resolving to 429 shows the server's own text from extractErrorMessage, while a 404 falls
        // to the else branch.
        val errorCode = ErrorCodeResolver.resolve(e)
        // 403 and 429 use the message sent by the server, 451 means the video is geo-blocked
        val messageToShow = when (errorCode) {
            403,
            429 -> SafeApiCall.extractErrorMessage(e)

            451 -> "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید."
            else -> "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
        }
        // Unlike every other handler, this one prints no stack trace and calls create with a ready
        // message rather than fromException.
        Result.failure(ApiExceptionFactory.create(errorCode, exception = e, messageToShow))
    } catch (e: RedirectResponseException) {
        e.printStackTrace()
        Result.failure(
            ApiExceptionFactory.fromException(
                e.response.status.value,
                1,
                exception = e
            )
        )
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException, so it must be caught before the
        // rethrow handler below. A timeout expiry therefore becomes a failed Result with 0 and 3
        // instead of propagating.
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: ConnectTimeoutException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: UnresolvedAddressException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: CancellationException) {
        // Rethrowing keeps cancellation working. It sits before the final Exception handler, which
        // would otherwise swallow it and return a failure.
        throw e
    } catch (e: IOException) {
        e.printStackTrace()
        // SocketTimeoutException above is also an IOException and would reach this handler with
        // the same 0 and 3 if its own handler were removed.
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: NoTransformationFoundException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: JsonConvertException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: Exception) {
        // This is the last resort: anything thrown as an Exception that is not matched above
        // becomes 0 and 3. Throwables that are not Exceptions still escape.
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    }

    override suspend fun getSerial(request: SerialRequest): Result<BaseResponse<KandooProductGetSerialDto>> = try {
        val contentId = request.contentId
        val season = request.season
        val first = request.first
        val offset = request.offset
        // The four request fields go into the query as they are. For example, contentId 12, season
        // 2, first 10 and offset 20 give content_id=12&season=2&first=10&offset=20.
        val response = client.get("/kandoo/vod/content/get-serial?content_id=$contentId&season=$season&first=$first&offset=$offset").body<BaseResponse<KandooProductGetSerialDto>>()
        Result.success(response)
    } catch (e: ServerResponseException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(e.response.status.value, 1, exception = e))
    } catch (e: ClientRequestException) {
        // This is the same code-to-message mapping as in getContent, so a change to either when
        // block needs mirroring in the other.
        val errorCode = ErrorCodeResolver.resolve(e)
        // 403 and 429 use the message sent by the server, 451 means the video is geo-blocked
        val messageToShow = when (errorCode) {
            403,
            429 -> SafeApiCall.extractErrorMessage(e)

            451 -> "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید."
            else -> "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
        }
        Result.failure(ApiExceptionFactory.create(errorCode, exception = e, messageToShow))
    } catch (e: RedirectResponseException) {
        e.printStackTrace()
        Result.failure(
            ApiExceptionFactory.fromException(
                e.response.status.value,
                1,
                exception = e
            )
        )
    } catch (e: TimeoutCancellationException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: ConnectTimeoutException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: SocketTimeoutException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: UnresolvedAddressException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: NoTransformationFoundException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: JsonConvertException) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(ApiExceptionFactory.fromException(0, 3, exception = e))
    }
}
