package search.data.remote

import app.flows.MostSearchDTO
import app.network.model.BaseResponse
import app.search.trend.TrendDTO
import bm.y_2
import errors.ExceptionFactory
import jalvatec.errors.SafeApiCall
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.channels.UnresolvedAddressException
import java.util.concurrent.CancellationException
import jl.g_2
import kq.n2_2
import ol.b1_2
import ol.h_2
import ol.l1_2
import search.filter.model.SearchConfigDTO
import searchresults.SearchDTO
import statuscode.ErrorCodeResolver
import yl.i_2
import kotlin.reflect.typeOf

/**
 * Remote source for the search endpoints. Each call returns a Result: coroutine cancellation is
 * rethrown, any other Exception becomes Result.failure, and Errors are not caught.
 */
class SearchRemoteSource2(
    private val client: il.f_2
) : SearchRemoteSource {

    /**
     * The four methods share the same request steps and the same error mapping. A change to one
     * catch branch has to be repeated in each of them.
     */
    override suspend fun mostSearched(isKids: Int): Result<BaseResponse<MostSearchDTO>> {
        return try {
            val requestBuilder = wl.c_2().apply {
                // isKids is sent as its plain integer value, and nothing here limits its range.
                wl.e_2.a(this, "/pouya2/api/v6/most?isKids=$isKids")
                d(y_2.a_2.a())
            }

            // The cast below checks only BaseResponse. Its type argument is erased at runtime, so
            // this cast cannot catch a mismatch in the inner type.
            val response = i_2(requestBuilder, client).b()
            // The body type; its KType is left out when it cannot be built
            Result.success(
                response.b().a(
                    pm.a_2(
                        BaseResponse::class,
                        try {
                            // Throwable is caught here rather than Exception. Even an Error thrown
                            // while building the type only leaves the KType out and does not fail
                            // the call.
                            typeOf<BaseResponse<MostSearchDTO>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BaseResponse<MostSearchDTO>
            )
        } catch (e: b1_2) {
            e.printStackTrace()
            // Unlike the transport failures further down, this branch and the l1_2 one read the
            // first argument from the exception itself. They also pass 1 as the second argument
            // instead of 0 and 3.
            Result.failure(
                ExceptionFactory.fromException(
                    e.a().g().a(),
                    1,
                    e
                )
            )
        } catch (e: h_2) {
            // Unlike every other branch, this one prints no stack trace. The status code comes
            // from ErrorCodeResolver.
            val code = ErrorCodeResolver.resolve(e)
            // Statuses 403 and 429 keep the message that SafeApiCall.extractErrorMessage takes
            // from the error. Every other status gets a fixed text, and 451 is the only code with
            // its own text.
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
        } catch (e: l1_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.a().g().a(),
                    1,
                    e
                )
            )
        } catch (e: n2_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: nl.a_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException is an IOException. It is caught before the IOException branch
            // but mapped the same way, so swapping the two would not change the result.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: UnresolvedAddressException) {
            // UnresolvedAddressException is not an IOException, so the IOException branch would
            // not take it. Without this branch it would still end as 0 and 3 through the final
            // catch.
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: CancellationException) {
            // This catch has to stay above the final catch of Exception. Placed below it, a
            // cancelled coroutine would be turned into a failed Result instead of stopping.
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
        } catch (e: g_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: gm.a_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: Exception) {
            // Last resort for any other Exception. A ClassCastException from a failed cast of the
            // response body also ends here and becomes a failure with 0 and 3.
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

    override suspend fun getTrends(): Result<BaseResponse<TrendDTO>> {
        return try {
            val requestBuilder = wl.c_2().apply {
                wl.e_2.a(this, "/pouya2/api/v6/trend")
                d(y_2.a_2.a())
            }

            val response = i_2(requestBuilder, client).b()
            // The body type; its KType is left out when it cannot be built
            Result.success(
                response.b().a(
                    pm.a_2(
                        BaseResponse::class,
                        try {
                            typeOf<BaseResponse<TrendDTO>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BaseResponse<TrendDTO>
            )
        } catch (e: b1_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.a().g().a(),
                    1,
                    e
                )
            )
        } catch (e: h_2) {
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
        } catch (e: l1_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.a().g().a(),
                    1,
                    e
                )
            )
        } catch (e: n2_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: nl.a_2) {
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
        } catch (e: g_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: gm.a_2) {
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

    override suspend fun search(searchParams: String): Result<BaseResponse<SearchDTO>> {
        return try {
            val requestBuilder = wl.c_2().apply {
                // searchParams is appended after "?" exactly as given, so the caller must pass an
                // already encoded query without a leading "?". An empty string requests "/search?"
                // with no parameters.
                wl.e_2.a(this, "/pouya2/api/v6/search?$searchParams")
                d(y_2.a_2.a())
            }

            val response = i_2(requestBuilder, client).b()
            // The body type; its KType is left out when it cannot be built
            Result.success(
                response.b().a(
                    pm.a_2(
                        BaseResponse::class,
                        try {
                            typeOf<BaseResponse<SearchDTO>>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as BaseResponse<SearchDTO>
            )
        } catch (e: b1_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.a().g().a(),
                    1,
                    e
                )
            )
        } catch (e: h_2) {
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
        } catch (e: l1_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.a().g().a(),
                    1,
                    e
                )
            )
        } catch (e: n2_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: nl.a_2) {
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
        } catch (e: g_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: gm.a_2) {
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
     * Unlike the other three calls, this body is read directly as SearchConfigDTO with no
     * BaseResponse wrapper.
     */
    override suspend fun searchConfig(): Result<SearchConfigDTO> {
        return try {
            val requestBuilder = wl.c_2().apply {
                wl.e_2.a(this, "/pouya2/api/v6/search/config")
                d(y_2.a_2.a())
            }

            val response = i_2(requestBuilder, client).b()
            // The body type; its KType is left out when it cannot be built
            Result.success(
                response.b().a(
                    pm.a_2(
                        SearchConfigDTO::class,
                        try {
                            typeOf<SearchConfigDTO>()
                        } catch (e: Throwable) {
                            null
                        }
                    )
                ) as SearchConfigDTO
            )
        } catch (e: b1_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.a().g().a(),
                    1,
                    e
                )
            )
        } catch (e: h_2) {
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
        } catch (e: l1_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    e.a().g().a(),
                    1,
                    e
                )
            )
        } catch (e: n2_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: nl.a_2) {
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
        } catch (e: g_2) {
            e.printStackTrace()
            Result.failure(
                ExceptionFactory.fromException(
                    0,
                    3,
                    e
                )
            )
        } catch (e: gm.a_2) {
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
}
