/*
 * Fetches search-screen data from a remote HTTP API through the injected Ktor HttpClient and
 * returns each result or handled failure as a Kotlin Result. Each of the four overrides builds a
 * GET request for its own path, executes it, and decodes the body using an explicit TypeInfo.
 * Three of them wrap their DTO in BaseResponse, while searchConfig decodes SearchConfigDTO
 * directly. Failures pass through one shared ladder of catch blocks that turns 3xx, 4xx and 5xx
 * response exceptions, timeouts, transport errors and decoding errors into ExceptionFactory
 * failures, and rethrows plain coroutine cancellation. The class holds no state besides the
 * client, so the calls may be made in any order.
 */
package search.data.remote

import app.flows.MostSearchDTO
import app.network.model.BaseResponse
import app.search.trend.TrendDTO
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.TypeInfo
import errors.ExceptionFactory
import jalvatec.errors.SafeApiCall
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import search.filter.model.SearchConfigDTO
import search.data.model.SearchDTO
import statuscode.ErrorCodeResolver
import kotlin.reflect.typeOf

/**
 * The client is the only state, and all four calls share it. Each call builds a fresh request
 * builder, so concurrent calls share nothing else.
 */
class SearchRemoteSource2(
    private val client: HttpClient
) : SearchRemoteSource {

    /**
     * isKids goes into the query as its decimal value, so isKids = 1 requests
     * /pouya2/api/v6/most?isKids=1. The method does not restrict the value to any range.
     */
    override suspend fun mostSearched(isKids: Int): Result<BaseResponse<MostSearchDTO>> {
        return try {
            // Only a relative path and the GET method are set. No host, headers or body are added
            // here, so anything else the request needs has to come from how the client is
            // configured.
            val requestBuilder = HttpRequestBuilder().apply {
                url("/pouya2/api/v6/most?isKids=$isKids")
                method = HttpMethod.Get
            }

            // Decoding happens after execution, still inside this try. A body that cannot be
            // converted therefore throws NoTransformationFoundException or JsonConvertException,
            // and the matching catch below handles it.
            val response = HttpStatement(requestBuilder, client).execute()
            // The body type; its KType is left out when it cannot be built
            Result.success(
                response.call.body(
                    TypeInfo(
                        BaseResponse::class,
                        try {
                            // The KType carries the MostSearchDTO type argument. When it is null,
                            // the converter has only the raw BaseResponse class and no element
                            // type to decode into.
                            typeOf<BaseResponse<MostSearchDTO>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BaseResponse<MostSearchDTO>
            )
        } catch (e: ServerResponseException) {
            // The server error is written to standard error before it is wrapped, and the failure
            // keeps the actual status, such as 503.
            e.printStackTrace()
            // Unlike the transport failures further down, this branch and the RedirectResponseException one read the
            // first argument from the exception itself. They also pass 1 as the second argument
            // instead of 0 and 3.
            Result.failure(
                ExceptionFactory.fromException(
                    e.response.status.value,
                    1,
                    e
                )
            )
        } catch (e: ClientRequestException) {
            // A 4xx takes a different route: ExceptionFactory.create receives a code from
            // ErrorCodeResolver plus a message, and no stack trace is printed. For 403 and 429 the
            // message comes from SafeApiCall.extractErrorMessage(e); every other code gets a fixed
            // text. Traced: 429 uses the extracted message, 451 gets its own text, and 404 gets
            // the shared fallback text.
            val code = ErrorCodeResolver.resolve(e)
            if (code != 403 && code != 429)
                Result.failure(
                    ExceptionFactory.create(
                        code, e,
                        when (code) {
                            451 -> "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید."
                            else -> "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                        }
                    )
                )
            else Result.failure(
                ExceptionFactory.create(
                    code,
                    e,
                    SafeApiCall.extractErrorMessage(e)
                )
            )
        } catch (e: RedirectResponseException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.response.status.value,
                    1,
                    e
                )
            )
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this branch
            // must stay above the CancellationException one. With this order, a withTimeout expiry
            // becomes a failure with 0 and 3, while any other cancellation is rethrown. Swapping
            // the two would let timeouts escape as cancellation.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: ConnectTimeoutException) {
            // From here down, every branch except the cancellation rethrow produces the same
            // failure with 0, 3 and the exception. Reordering these branches among themselves
            // changes no result; only their position relative to the CancellationException branch
            // matters.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: UnresolvedAddressException) {
            // UnresolvedAddressException is an IllegalArgumentException, not an IOException.
            // Without this branch it would fall through to the final Exception catch, which gives
            // the same result.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: CancellationException) {
            throw e // نباید جلوی کنسل شدن coroutine را بگیریم
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: NoTransformationFoundException) {
            // Body decoding errors get the same 0 and 3 as transport failures. Callers therefore
            // cannot tell a malformed body from a dropped connection by those two numbers alone;
            // only the wrapped exception differs.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: JsonConvertException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: Exception) {
            // This catch covers any other Exception. An Error such as OutOfMemoryError is not an
            // Exception, so it propagates out of the method.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        }
    }

    /**
     * Follows the same flow as mostSearched, with a fixed path and no parameters, and decodes into
     * BaseResponse<TrendDTO>.
     */
    override suspend fun getTrends(): Result<BaseResponse<TrendDTO>> {
        return try {
            val requestBuilder = HttpRequestBuilder().apply {
                url("/pouya2/api/v6/trend")
                method = HttpMethod.Get
            }

            val response = HttpStatement(requestBuilder, client).execute()
            // The body type; its KType is left out when it cannot be built
            Result.success(
                response.call.body(
                    TypeInfo(
                        BaseResponse::class,
                        try {
                            // The compiler does not tie this type argument to the cast below. That
                            // cast cannot check generic arguments at runtime, so the two must be
                            // kept in step by hand.
                            typeOf<BaseResponse<TrendDTO>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BaseResponse<TrendDTO>
            )
        } catch (e: ServerResponseException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.response.status.value,
                    1,
                    e
                )
            )
        } catch (e: ClientRequestException) {
            // Resolved codes 403 and 429 keep the server's own message. Every other 4xx shows one
            // of the two fixed texts.
            val code = ErrorCodeResolver.resolve(e)
            if (code != 403 && code != 429)
                Result.failure(
                    ExceptionFactory.create(
                        code, e,
                        when (code) {
                            451 -> "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید."
                            else -> "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                        }
                    )
                )
            else Result.failure(
                ExceptionFactory.create(
                    code,
                    e,
                    SafeApiCall.extractErrorMessage(e)
                )
            )
        } catch (e: RedirectResponseException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.response.status.value,
                    1,
                    e
                )
            )
        } catch (e: TimeoutCancellationException) {
            // This branch stays above the CancellationException rethrow for the same subclass
            // reason as in mostSearched.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: ConnectTimeoutException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: UnresolvedAddressException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: CancellationException) {
            throw e // نباید جلوی کنسل شدن coroutine را بگیریم
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: NoTransformationFoundException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: JsonConvertException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        }
    }

    /**
     * searchParams is appended after the question mark exactly as given, so the caller must supply
     * an already encoded query string. For example, q=abc&page=2 yields
     * /pouya2/api/v6/search?q=abc&page=2.
     */
    override suspend fun search(searchParams: String): Result<BaseResponse<SearchDTO>> {
        return try {
            val requestBuilder = HttpRequestBuilder().apply {
                url("/pouya2/api/v6/search?$searchParams")
                method = HttpMethod.Get
            }

            val response = HttpStatement(requestBuilder, client).execute()
            // The body type; its KType is left out when it cannot be built
            Result.success(
                response.call.body(
                    TypeInfo(
                        BaseResponse::class,
                        try {
                            // The generic argument here is SearchDTO. It must match the cast
                            // below, as in the other BaseResponse methods.
                            typeOf<BaseResponse<SearchDTO>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BaseResponse<SearchDTO>
            )
        } catch (e: ServerResponseException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.response.status.value,
                    1,
                    e
                )
            )
        } catch (e: ClientRequestException) {
            // The 451 text is chosen for every 451 response, including one from this search
            // endpoint, because the code-to-message mapping is identical in all four methods.
            val code = ErrorCodeResolver.resolve(e)
            if (code != 403 && code != 429)
                Result.failure(
                    ExceptionFactory.create(
                        code, e,
                        when (code) {
                            451 -> "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید."
                            else -> "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                        }
                    )
                )
            else Result.failure(
                ExceptionFactory.create(
                    code,
                    e,
                    SafeApiCall.extractErrorMessage(e)
                )
            )
        } catch (e: RedirectResponseException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.response.status.value,
                    1,
                    e
                )
            )
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: ConnectTimeoutException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: UnresolvedAddressException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: CancellationException) {
            throw e // نباید جلوی کنسل شدن coroutine را بگیریم
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: NoTransformationFoundException) {
            // This branch is reached when the decoded body has no converter for the requested
            // type, for example if the response content type has no registered converter.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: JsonConvertException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        }
    }

    /**
     * Unlike the other three methods, this one decodes the body directly as SearchConfigDTO with
     * no BaseResponse wrapper. Both the TypeInfo class and the KType name SearchConfigDTO, and the
     * Result holds the bare DTO.
     */
    override suspend fun searchConfig(): Result<SearchConfigDTO> {
        return try {
            val requestBuilder = HttpRequestBuilder().apply {
                url("/pouya2/api/v6/search/config")
                method = HttpMethod.Get
            }

            val response = HttpStatement(requestBuilder, client).execute()
            // The body type; its KType is left out when it cannot be built
            Result.success(
                response.call.body(
                    TypeInfo(
                        SearchConfigDTO::class,
                        try {
                            // SearchConfigDTO has no type arguments, so the class alone already
                            // describes the full target type even when this falls back to null.
                            typeOf<SearchConfigDTO>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as SearchConfigDTO
            )
        } catch (e: ServerResponseException) {
            // ServerResponseException covers 5xx responses, and that status goes unchanged into
            // the failure.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.response.status.value,
                    1,
                    e
                )
            )
        } catch (e: ClientRequestException) {
            // ServerResponseException, ClientRequestException and RedirectResponseException are
            // sibling subclasses of Ktor's ResponseException. Their order relative to each other
            // does not matter, but each must stay above the final Exception catch.
            val code = ErrorCodeResolver.resolve(e)
            if (code != 403 && code != 429)
                Result.failure(
                    ExceptionFactory.create(
                        code, e,
                        when (code) {
                            451 -> "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید."
                            else -> "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                        }
                    )
                )
            else Result.failure(
                ExceptionFactory.create(
                    code,
                    e,
                    SafeApiCall.extractErrorMessage(e)
                )
            )
        } catch (e: RedirectResponseException) {
            // A redirect arrives here only if the client raises it as an exception instead of
            // following it. Its 3xx status is kept in the failure.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.response.status.value,
                    1,
                    e
                )
            )
        } catch (e: TimeoutCancellationException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: ConnectTimeoutException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: UnresolvedAddressException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: CancellationException) {
            throw e // نباید جلوی کنسل شدن coroutine را بگیریم
        } catch (e: IOException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: NoTransformationFoundException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: JsonConvertException) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: Exception) {
            // Anything not matched above, such as an IllegalStateException, still becomes a
            // failure with 0 and 3 rather than being thrown to the caller.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        }
    }
}
