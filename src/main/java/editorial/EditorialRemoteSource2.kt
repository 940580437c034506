/*
 * Fetches editorial content over HTTP: the home page, a space by name, a page by name, and a paged
 * list of contents for a logic id. Each fetch is one GET on the injected Ktor client, and its JSON
 * body is decoded into a BaseResponse of the matching model. Every method puts the request and the
 * decoding in one try, and a chain of catch clauses turns each failure into a Result.failure built
 * by AppExceptionFactory, so callers branch on the Result instead of catching. Plain coroutine
 * cancellation is the one caught exception that is thrown on.
 */
package editorial

import app.network.model.BaseResponse
import editorial.model.EditorialPageResponse
import editorial.model.LogicResponse
import editorial.model.SpacePageResponse
import editorial.model.space.GetSpaceResponse
import statuscode.ErrorCodeResolver
import errors.ExceptionFactory as AppExceptionFactory
import jalvatec.errors.SafeApiCall
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

/**
 * The client is the only state kept, and no call reads anything an earlier call left behind, so
 * the four methods need no order between them. Requests give only a path, so the client as passed
 * in must supply the scheme and host.
 */
class EditorialRemoteSource2(
    private val client: HttpClient
) : EditorialRemoteSource {

    /**
     * Builds the failure for a 403, 429 or 451 response: 451 carries the fixed region text, the
     * others the message from the error response.
     */
    private suspend fun <T> restrictedFailure(
        e: io.ktor.client.plugins.ResponseException,
        code: Int
    ): Result<T> = Result.failure(
        AppExceptionFactory.create(
            code = code,
            exception = e,
            serverMessage = if (code == 451) "این ویدیو برای منطقه جغرافیایی شما قابل پخش نیست و یا در صورت استفاده از VPN آن را خاموش کنید." else SafeApiCall.extractErrorMessage(e)
        )
    )

    /**
     * Takes no arguments and always requests the same home page path; every outcome, success or
     * failure, comes back as a Result rather than an exception.
     */
    override suspend fun getPageHome(): Result<BaseResponse<EditorialPageResponse>> {
        return try {
            // Only the path is set here; scheme, host and any default headers come from how the
            // injected client was built.
            val httpResponse = client.get {
                url("/kandoo/v7/page/getPageHome")  // Just the relative path
            }

            // body() decodes the JSON into the generic type. If the payload does not fit that
            // type, the conversion error lands in the decoding clauses below rather than escaping
            // the method.
            Result.success(
                httpResponse.body<BaseResponse<EditorialPageResponse>>()
            )

        } catch (e: io.ktor.client.plugins.ClientRequestException) {
            // ClientRequestException extends ResponseException, so this clause must come before
            // the broader one below, or that one would take these responses. 403, 429 and 451 get
            // their messages attached; other statuses keep the raw code, with errorType 1.
            e.printStackTrace()
            // status.value is the numeric HTTP code, such as 404 for Not Found, and it is used as
            // is, without going through ErrorCodeResolver.
            val errorCode = e.response.status.value
            // This return leaves the whole function, not just the catch block, so the
            // fromException call below is skipped for these three codes.
            if (errorCode == 403 || errorCode == 429 || errorCode == 451) return restrictedFailure(e, errorCode)
            // Example: a 404 becomes fromException(code = 404, errorType = 1), with no server
            // message attached.
            Result.failure(
                AppExceptionFactory.fromException(
                    code = errorCode,
                    errorType = 1,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.plugins.ResponseException) {
            // Response exceptions that are not ClientRequestException land here. The code used for
            // matching comes from ErrorCodeResolver rather than straight from the status, so the
            // when below acts on whatever that returns.
            val errorCode = ErrorCodeResolver.resolve(e)

            // For instance, a resolved 500 falls to the else branch and gets the fixed generic
            // message, while a resolved 429 goes to restrictedFailure.
            when (errorCode) {
                // 403 and 429 carry the error response's message, 451 the fixed region text.
                403, 429, 451 -> restrictedFailure(e, errorCode)
                else -> {
                    // Unlike the ClientRequestException path, this uses create with a fixed
                    // user-facing message instead of fromException with an errorType.
                    Result.failure(
                        AppExceptionFactory.create(
                            code = errorCode,
                            exception = e,
                            serverMessage = "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                        )
                    )
                }
            }
        } catch (e: io.ktor.client.plugins.ServerResponseException) {
            e.printStackTrace()
            val errorCode = e.response.status.value
            Result.failure(
                AppExceptionFactory.fromException(
                    code = errorCode,
                    errorType = 1,
                    exception = e
                )
            )
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so it must be caught before
            // the rethrowing clause below; this is the only kind of cancellation turned into a
            // failure Result, with code 0 and errorType 3.
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.network.sockets.ConnectTimeoutException) {
            // Connection timeouts, socket timeouts and unresolved hosts all yield the same
            // failure, code 0 with errorType 3, so callers cannot tell these causes apart by those
            // two fields.
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: java.net.SocketTimeoutException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: java.nio.channels.UnresolvedAddressException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Any other cancellation is rethrown so structured concurrency still stops this
            // coroutine. Left to the Exception clause, it would reach a cancelled caller as a
            // failure Result, and that caller would keep running.
            throw e
        } catch (e: java.io.IOException) {
            // Remaining I/O failures not matched above are reported the same way as timeouts: code
            // 0 with errorType 3.
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.call.NoTransformationFoundException) {
            // Raised when the client has no converter for the requested type or the reply's
            // content type, as when the server answers with something other than JSON; it is
            // treated like a transport failure.
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.serialization.JsonConvertException) {
            // JSON that does not match the model's fields also maps to code 0 with errorType 3,
            // not to an HTTP code, even if the status was 200.
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: Exception) {
            // Catch-all for any remaining Exception. Errors such as OutOfMemoryError are not
            // Exceptions and still propagate to the caller.
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        }
    }
  /**
   * Looks up one space by name, which travels in the query string; failures are handled exactly as
   * in getPageHome, clause for clause.
   */
  override suspend fun getSpace(spaceName: String): Result<BaseResponse<GetSpaceResponse>>{
      return try {
          val httpResponse = client.get {
              url("/kandoo/v7/space/getSpace/")
              // Ktor URL-encodes the value, so names with spaces or non-Latin letters are sent
              // encoded in the Name parameter.
              parameter("Name",spaceName)
          }
          Result.success(
              httpResponse.body<BaseResponse<GetSpaceResponse>>()
          )

      } catch (e: io.ktor.client.plugins.ClientRequestException) {
          // Must stay above the ResponseException clause, which it extends. Apart from 403, 429
          // and 451, the raw status is kept with errorType 1.
          e.printStackTrace()
          val errorCode = e.response.status.value
          if (errorCode == 403 || errorCode == 429 || errorCode == 451) return restrictedFailure(e, errorCode)
          Result.failure(
              AppExceptionFactory.fromException(
                  code = errorCode,
                  errorType = 1,
                  exception = e
              )
          )
      } catch (e: io.ktor.client.plugins.ResponseException) {
          // Only response exceptions that are not ClientRequestException reach this point, since
          // that clause above is tried first.
          val errorCode = ErrorCodeResolver.resolve(e)

          when (errorCode) {
              // 403 and 429 carry the error response's message, 451 the fixed region text.
              403, 429, 451 -> restrictedFailure(e, errorCode)
              else -> {
                  Result.failure(
                      AppExceptionFactory.create(
                          code = errorCode,
                          exception = e,
                          serverMessage = "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                      )
                  )
              }
          }
      } catch (e: io.ktor.client.plugins.ServerResponseException) {
          e.printStackTrace()
          val errorCode = e.response.status.value
          Result.failure(
              AppExceptionFactory.fromException(
                  code = errorCode,
                  errorType = 1,
                  exception = e
              )
          )
      } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
          e.printStackTrace()
          Result.failure(
              AppExceptionFactory.fromException(
                  code = 0,
                  errorType = 3,
                  exception = e
              )
          )
      } catch (e: io.ktor.client.network.sockets.ConnectTimeoutException) {
          e.printStackTrace()
          Result.failure(
              AppExceptionFactory.fromException(
                  code = 0,
                  errorType = 3,
                  exception = e
              )
          )
      } catch (e: java.net.SocketTimeoutException) {
          e.printStackTrace()
          Result.failure(
              AppExceptionFactory.fromException(
                  code = 0,
                  errorType = 3,
                  exception = e
              )
          )
      } catch (e: java.nio.channels.UnresolvedAddressException) {
          e.printStackTrace()
          Result.failure(
              AppExceptionFactory.fromException(
                  code = 0,
                  errorType = 3,
                  exception = e
              )
          )
      } catch (e: kotlinx.coroutines.CancellationException) {
          // Rethrown for the same reason as in getPageHome: turning it into a Result would let a
          // cancelled caller carry on.
          throw e
      } catch (e: java.io.IOException) {
          e.printStackTrace()
          Result.failure(
              AppExceptionFactory.fromException(
                  code = 0,
                  errorType = 3,
                  exception = e
              )
          )
      } catch (e: io.ktor.client.call.NoTransformationFoundException) {
          e.printStackTrace()
          Result.failure(
              AppExceptionFactory.fromException(
                  code = 0,
                  errorType = 3,
                  exception = e
              )
          )
      } catch (e: io.ktor.serialization.JsonConvertException) {
          e.printStackTrace()
          Result.failure(
              AppExceptionFactory.fromException(
                  code = 0,
                  errorType = 3,
                  exception = e
              )
          )
      } catch (e: Exception) {
          e.printStackTrace()
          Result.failure(
              AppExceptionFactory.fromException(
                  code = 0,
                  errorType = 3,
                  exception = e
              )
          )
      }
  }
    /**
     * Fetches a named page as a SpacePageResponse. Unlike getPageHome, the target is chosen by the
     * Name query parameter, so name = "sports" requests /kandoo/v7/page/getPage?Name=sports.
     */
    override suspend fun getPage(name: String): Result<BaseResponse<SpacePageResponse>> {
        return try {
            val httpResponse = client.get {
                url("/kandoo/v7/page/getPage")
                parameter("Name",name)
            }

            Result.success(
                httpResponse.body<BaseResponse<SpacePageResponse>>()
            )

        } catch (e: io.ktor.client.plugins.ClientRequestException) {
            // Must stay above the ResponseException clause, which it extends. Apart from 403, 429
            // and 451, the raw status is kept with errorType 1.
            e.printStackTrace()
            val errorCode = e.response.status.value
            if (errorCode == 403 || errorCode == 429 || errorCode == 451) return restrictedFailure(e, errorCode)
            Result.failure(
                AppExceptionFactory.fromException(
                    code = errorCode,
                    errorType = 1,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.plugins.ResponseException) {
            // Resolved codes other than 403, 429 and 451 get the fixed generic message from the
            // else branch.
            val errorCode = ErrorCodeResolver.resolve(e)

            when (errorCode) {
                // 403 and 429 carry the error response's message, 451 the fixed region text.
                403, 429, 451 -> restrictedFailure(e, errorCode)
                else -> {
                    Result.failure(
                        AppExceptionFactory.create(
                            code = errorCode,
                            exception = e,
                            serverMessage = "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                        )
                    )
                }
            }
        } catch (e: io.ktor.client.plugins.ServerResponseException) {
            e.printStackTrace()
            val errorCode = e.response.status.value
            Result.failure(
                AppExceptionFactory.fromException(
                    code = errorCode,
                    errorType = 1,
                    exception = e
                )
            )
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.network.sockets.ConnectTimeoutException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: java.net.SocketTimeoutException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: java.nio.channels.UnresolvedAddressException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Kept after the TimeoutCancellationException clause, so that timeouts become failures
            // while every other cancellation still propagates.
            throw e
        } catch (e: java.io.IOException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.call.NoTransformationFoundException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.serialization.JsonConvertException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        }
    }

    /**
     * Fetches a slice of contents for one logic id from a path outside the v7 routes. offset and
     * first are passed through unchanged, with no range check, so negative or zero values reach
     * the server as given.
     */
    override suspend fun getLogicList(
        logicId: String,
        offset: Int,
        first: Int
    ):  Result<BaseResponse<LogicResponse>> {
        return try {
            val httpResponse = client.get {
                url("/kandoo/vod/logic/contents")
                // Query order follows these calls, not the parameter list: logicId = "abc", offset
                // = 20 and first = 10 yield ?logic_id=abc&First=10&Offset=20.
                parameter("logic_id",logicId)
                parameter("First",first)
                parameter("Offset",offset)
            }

            Result.success(
                httpResponse.body<BaseResponse<LogicResponse>>()
            )

        } catch (e: io.ktor.client.plugins.ClientRequestException) {
            // Must stay above the ResponseException clause, which it extends. Apart from 403, 429
            // and 451, the raw status is kept with errorType 1.
            e.printStackTrace()
            val errorCode = e.response.status.value
            if (errorCode == 403 || errorCode == 429 || errorCode == 451) return restrictedFailure(e, errorCode)
            Result.failure(
                AppExceptionFactory.fromException(
                    code = errorCode,
                    errorType = 1,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.plugins.ResponseException) {
            // As in the other methods, the resolved code chooses between restrictedFailure and the
            // generic message.
            val errorCode = ErrorCodeResolver.resolve(e)

            when (errorCode) {
                // 403 and 429 carry the error response's message, 451 the fixed region text.
                403, 429, 451 -> restrictedFailure(e, errorCode)
                else -> {
                    Result.failure(
                        AppExceptionFactory.create(
                            code = errorCode,
                            exception = e,
                            serverMessage = "خطایی رخ داده است، لطفا چند دقیقه بعد تلاش کنید"
                        )
                    )
                }
            }
        } catch (e: io.ktor.client.plugins.ServerResponseException) {
            e.printStackTrace()
            val errorCode = e.response.status.value
            Result.failure(
                AppExceptionFactory.fromException(
                    code = errorCode,
                    errorType = 1,
                    exception = e
                )
            )
        } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.network.sockets.ConnectTimeoutException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: java.net.SocketTimeoutException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: java.nio.channels.UnresolvedAddressException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Must come before the Exception catch-all, which would otherwise turn cancellation
            // into a failure Result.
            throw e
        } catch (e: java.io.IOException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.client.call.NoTransformationFoundException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: io.ktor.serialization.JsonConvertException) {
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        } catch (e: Exception) {
            // Last resort for this method as well: whatever the earlier clauses miss becomes code
            // 0 with errorType 3. getLogicList therefore returns rather than throws for any
            // Exception apart from non-timeout cancellation.
            e.printStackTrace()
            Result.failure(
                AppExceptionFactory.fromException(
                    code = 0,
                    errorType = 3,
                    exception = e
                )
            )
        }
    }
}
