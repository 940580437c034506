/*
 * Posts analytics events to the broker through Ktor. Search events are sent as a JSON string built
 * by flattenPayload, and regular and error events are sent as BrokerPayload bodies, each to a
 * fixed path under the host from the injected APIs. Each send method wraps its request in one try
 * with the same ordered catch chain, which prints the stack trace and builds a Result.failure
 * through AppExceptionFactory. 4xx responses are routed to handleHttpError, and coroutine
 * cancellation is rethrown. The companion's injected Json is shared by every instance and is used
 * only for search encoding.
 */
package analytics.broker.remote

import analytics.search.SearchDomainEventEnvelope
import apierror.AppExceptionFactory
import jalvatec.errors.SafeApiCall
import app.network.APIs
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import model.LiveBrokerRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payload.BrokerPayload
import statuscode.ErrorCodeResolver
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException

/**
 * A remote source for sending analytics data to the broker.
 * This class is responsible for handling the HTTP requests for sending different
 * types of analytics events, such as search, regular, and error events.
 * Failures are printed and turned into failure results that are not handed back.
 *
 * @property client The HTTP client to use for sending requests.
 * @property logger The configuration that provides the broker host.
 */
class BrokerRemoteSource(
    private val client: HttpClient,
    private val logger: APIs
) : AnalyticsRemoteSource {

    /**
     * Sends one search event whose nested payload has had its "type" and "#" keys removed by
     * flattenPayload. The response body is never read, and the method completes normally on every
     * failure except cancellation.
     */
    override suspend fun sendSearchEvent(
        event: SearchDomainEventEnvelope
    ) {

        try {
            client.post {

                method = HttpMethod.Post

                url {
                    // Only the host and the path are set in this block. Because the path is
                    // assigned through encodedPath, it is used exactly as written, with no further
                    // percent-encoding.
                    host = logger.gatewayHost
                    encodedPath = "/broker/api/v1/message/search/events"
                }
                // The body is a pre-encoded String rather than an object handed to content
                // negotiation, so the JSON content type is declared by hand.
                contentType(ContentType.Application.Json)
                setBody(broker.encodeToString(JsonObject.serializer(), event.flattenPayload()))
            }

        } catch (e: io.ktor.client.plugins.ServerResponseException) {
            // Server, client and redirect exceptions carry the HTTP response, so its status value
            // (for example 503) becomes the error code. The branches without a response pass 0
            // instead.
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(e.response.status.value, 1, e)
            )

        } catch (e: io.ktor.client.plugins.ClientRequestException) {
            // 4xx responses get a message chosen by status in handleHttpError instead of the plain
            // status mapping used by the neighbouring branches.
            handleHttpError(e)

        } catch (e: io.ktor.client.plugins.RedirectResponseException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(e.response.status.value, 1, e)
            )

        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be caught here,
            // before the rethrowing branch, to be treated as a failure instead of cancelling the
            // caller.
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: io.ktor.client.network.sockets.ConnectTimeoutException) {
            // ConnectTimeoutException is an IOException, so this branch has to stay above the
            // IOException catch to be reached.
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: UnresolvedAddressException) {
            // UnresolvedAddressException is not an IOException. It is raised when the gatewayHost
            // name cannot be resolved to an address.
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without this branch, the final
            // Exception catch would swallow it.
            throw e

        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: io.ktor.client.call.NoTransformationFoundException) {
            // Body conversion failures from NoTransformationFoundException and
            // JsonConvertException are handled here rather than in the catch-all.
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        } catch (e: io.ktor.serialization.JsonConvertException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        } catch (e: Exception) {
            // Catch-all for anything else, including serialization errors thrown while
            // flattenPayload encodes the envelope inside the request builder, before anything is
            // sent.
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        }
    }

    /**
     * Sends a named event with BrokerPayload as its body. eventName goes straight into the path,
     * so "play" gives /broker/api/v1/event/play, and a "/" inside the name adds path segments. How
     * the body is serialized is left to the client's setup.
     */
    override suspend fun sendRegularEvent(
        eventName: String,
        requestOptions: BrokerPayload
    ) {
        try {
            val response = client.post {

                method = HttpMethod.Post

                url {
                    host = logger.gatewayHost
                    encodedPath = "/broker/api/v1/event/$eventName"
                }
                setBody(requestOptions)
            }
            // Reading the body as LiveBrokerRequest forces the response to be decoded. A missing
            // converter or malformed JSON therefore surfaces as NoTransformationFoundException or
            // JsonConvertException below, and the decoded value is not kept.
            response.body<LiveBrokerRequest>()

        } catch (e: io.ktor.client.plugins.ServerResponseException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(e.response.status.value, 1, e)
            )

        } catch (e: io.ktor.client.plugins.ClientRequestException) {
            // The catch chain from here down repeats sendSearchEvent's, in the same order and with
            // the same codes.
            handleHttpError(e)

        } catch (e: io.ktor.client.plugins.RedirectResponseException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(e.response.status.value, 1, e)
            )

        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: io.ktor.client.network.sockets.ConnectTimeoutException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: UnresolvedAddressException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: CancellationException) {
            // The rethrow must stay above the Exception catch-all here as well.
            throw e

        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: io.ktor.client.call.NoTransformationFoundException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        } catch (e: io.ktor.serialization.JsonConvertException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        }
    }

    /**
     * Works like sendRegularEvent but posts to a fixed errors path, so no caller input reaches the
     * URL.
     */
    override suspend fun sendErrorEvent(
        requestOptions: BrokerPayload
    ) {
        try {
            val response = client.post {

                method = HttpMethod.Post

                url {
                    host = logger.gatewayHost
                    encodedPath = "/broker/api/v1/android/errors"
                }
                setBody(requestOptions)
            }
            // Decodes the response the same way sendRegularEvent does, so decoding failures reach
            // the conversion branches.
            response.body<LiveBrokerRequest>()

        } catch (e: io.ktor.client.plugins.ServerResponseException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(e.response.status.value, 1, e)
            )

        } catch (e: io.ktor.client.plugins.ClientRequestException) {
            handleHttpError(e)

        } catch (e: io.ktor.client.plugins.RedirectResponseException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(e.response.status.value, 1, e)
            )

        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: io.ktor.client.network.sockets.ConnectTimeoutException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: UnresolvedAddressException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: CancellationException) {
            // Cancellation is rethrown so an error report never blocks cancelling the caller's
            // scope.
            throw e

        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )

        } catch (e: io.ktor.client.call.NoTransformationFoundException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        } catch (e: io.ktor.serialization.JsonConvertException) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure<Unit>(
                AppExceptionFactory.fromException(0, 3, e)
            )
        }
    }

    /**
     * Builds a failure from the code returned by ErrorCodeResolver, and that code alone chooses
     * the message. Every branch returns Result.failure, never success.
     */
    private suspend fun handleHttpError(e: io.ktor.client.plugins.ClientRequestException): Result<Unit> {
        val code = ErrorCodeResolver.resolve(e)

        return when (code) {
            // For 403 and 429, the message text is taken from the error response through
            // SafeApiCall.extractErrorMessage, so it carries the server's wording.
            403, 429 -> Result.failure(
                AppExceptionFactory.create(
                    code = code,
                    throwable = e,
                    msg = SafeApiCall.extractErrorMessage(e)
                )
            )

            // 451 gets a fixed message of its own. Any other code, such as 404, falls through to
            // the generic fixed message below.
            451 -> Result.failure(
                AppExceptionFactory.create(
                    code = code,
                    throwable = e,
                    msg = "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید."
                )
            )

            else -> Result.failure(
                AppExceptionFactory.create(
                    code = code,
                    throwable = e,
                    msg = "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                )
            )
        }
    }

    /**
     * The companion is a KoinComponent so it can inject Json. by inject() resolves lazily on first
     * use, so Koin must be started before the first search event is encoded, and that single
     * instance serves every BrokerRemoteSource.
     */
    companion object : KoinComponent {
        private val broker: Json by inject()

        // Encodes the event and strips the "type" and "#" keys from its nested "payload" object.
        fun SearchDomainEventEnvelope.flattenPayload(): JsonObject {
            // Serializes with the envelope's own serializer, then views the result as an object.
            // If the envelope does not encode to a JSON object, jsonObject throws here.
            val root = broker.encodeToJsonElement(SearchDomainEventEnvelope.serializer(), this).jsonObject
            // When there is no "payload" key, root is returned unchanged. A payload that is
            // present but is JSON null or a non-object makes jsonObject throw, and the callers'
            // catch-all records that.
            val payload = root["payload"]?.jsonObject ?: return root
            // Example: a payload of {"type":"s","#":2,"q":"cat"} becomes {"q":"cat"}, and all
            // other keys keep their values.
            val cleaned = JsonObject(payload.filterKeys { it != "type" && it != "#" })
            // JsonObject is read-only, so root is copied into a mutable map, its payload entry is
            // replaced, and the map is wrapped again. The other top-level keys are left as they
            // were.
            return JsonObject(root.toMutableMap().apply { put("payload", cleaned) })
        }
    }
}
