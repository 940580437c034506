/*
 * Fetches a remote configuration document as a JSON object and wraps the outcome in a Result, so
 * request failures do not escape as exceptions. The injected HttpClient is copied with an
 * unlimited request timeout for this one call. A GET goes to the base URL extended by market,
 * version and platform segments, and the body is decoded as JsonObject. Each failure kind becomes
 * a failed Result built by NetworkExceptionFactory, while coroutine cancellation is rethrown and
 * the copied client is closed on every exit.
 */
package app.config

import app.error.ErrorCodeResolver
import app.network.NetworkExceptionFactory
import app.network.RequestType
import jalvatec.errors.SafeApiCall
import kotlinx.serialization.json.JsonObject
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import kotlinx.coroutines.TimeoutCancellationException
import io.ktor.client.plugins.HttpTimeout
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException

class ConfigRemoteDataSource(
    private val requestConfig: HttpClient
) : AppConfigRemoteDataSource {

    /**
     * A success always holds a non-null JsonObject because the body is decoded as a non-null type,
     * so the nullable return type is never filled with null here.
     */
    override suspend fun getAppConfig(
        market: String,
        version: String,
        platform: String,
        baseUrl: String
    ): Result<JsonObject?> {

        // The copy gets its own HttpTimeout, so the shared client passed in keeps its settings;
        // finally closes only this copy.
        val client = requestConfig.config {
            install(HttpTimeout) {
                // There is no overall request time limit, so a stalled response ends only on a
                // connect or socket timeout or when the caller is cancelled.
                requestTimeoutMillis = HttpTimeout.INFINITE_TIMEOUT_MS
            }
        }

        return try {
            val apiCall = client.get {
                url {
                    takeFrom(baseUrl)
                    // Segments go after any path already in baseUrl, in this order: a base path
                    // /config with market "ir", version "2" and platform "android" gives
                    // /config/ir/2/android.
                    appendPathSegments(market, version, platform)
                }
            }.body<JsonObject>()
            Result.success(apiCall)
        }catch (error: ServerResponseException){
            error.printStackTrace()
            // Server errors keep the real status code, for example 503, with GET as the request
            // type; the redirect branch below does the same for 3xx.
            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = error.response.status.value,
                    requestTypeOverride = RequestType.GET,
                    throwable = error
                )
            )
        }catch (error: ClientRequestException){
            // For 4xx responses the code comes from ErrorCodeResolver rather than straight from
            // the status, and this branch prints no stack trace.
            val code = ErrorCodeResolver.resolve(error)
            val message = when (code) {
                // these responses carry their own message in the body
                403,
                429 -> {
                    SafeApiCall.extractErrorMessage(error)
                }

                // A fixed localized message is used for 451, and a general fixed message is used
                // for every other code.
                451 -> {
                    "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید."
                }

                else -> {
                    "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                }
            }

            // The explicit return leaves the function from inside the catch, and the finally block
            // still closes the client.
            return Result.failure(NetworkExceptionFactory.create(code = code, error = error, message = message))
        }catch (error: RedirectResponseException){
            error.printStackTrace()
            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = error.response.status.value,
                    requestTypeOverride = RequestType.GET,
                    throwable = error
                )
            )
        }catch (error: TimeoutCancellationException){
            // TimeoutCancellationException is a CancellationException, so it must be caught above
            // the rethrowing branch to become a failed Result instead of cancelling the caller.
            error.printStackTrace()
            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = 0,
                    requestTypeOverride = RequestType.INTERNAL,
                    throwable = error
                )
            )
        } catch (error: ConnectTimeoutException) {
            error.printStackTrace()

            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = 0,
                    requestTypeOverride = RequestType.INTERNAL,
                    throwable = error
                )
            )
        } catch (error: SocketTimeoutException){
            error.printStackTrace()

            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = 0,
                    requestTypeOverride = RequestType.INTERNAL,
                    throwable = error
                )
            )
        } catch (error: UnresolvedAddressException){
            error.printStackTrace()

            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = 0,
                    requestTypeOverride = RequestType.INTERNAL,
                    throwable = error
                )
            )
        } catch (error: java.util.concurrent.CancellationException){
            // Any other cancellation is rethrown so the calling coroutine still sees it; this
            // branch must stay above the Exception catch, which would otherwise swallow it.
            throw error
        }catch (error: IOException){
            error.printStackTrace()

            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = 0,
                    requestTypeOverride = RequestType.INTERNAL,
                    throwable = error
                )
            )
        }catch (error: NoTransformationFoundException){
            error.printStackTrace()

            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = 0,
                    requestTypeOverride = RequestType.INTERNAL,
                    throwable = error
                )
            )
        }catch (error: JsonConvertException){
            // Raised when the body cannot be converted to JsonObject; it is reported like a
            // transport error, with status 0.
            error.printStackTrace()

            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = 0,
                    requestTypeOverride = RequestType.INTERNAL,
                    throwable = error
                )
            )
        }catch (error: Exception){
            error.printStackTrace()

            Result.failure(
                NetworkExceptionFactory.fromException(
                    httpStatusCode = 0,
                    requestTypeOverride = RequestType.INTERNAL,
                    throwable = error
                )
            )
        } finally {
            // Runs on success, on every failure branch and on cancellation, so the per-call copy
            // never outlives this request.
            client.close()
        }
    }


}
