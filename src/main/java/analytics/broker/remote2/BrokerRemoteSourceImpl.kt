package analytics.broker.remote2

import analytics.broker.model.ArchiveBrokerRequest
import analytics.broker.model.LiveBrokerRequest
import analytics.broker.model.StartupBrokerRequest
import analytics.broker.model.VODBrokerRequest
import app.network.APIs
import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

/**
 * Posts the playback and startup broker requests to the broker on the gateway host, as
 * analytics.broker.remote.BrokerRemoteSource does for the search, regular and error events: a JSON
 * body under "/broker/api/v1/message/...". The result is the broker's response, or null when the
 * post failed or was answered with an error status; a failure is printed and dropped, and only
 * cancellation reaches the caller.
 */
class BrokerRemoteSourceImpl(
    private val client: HttpClient,
    private val apis: APIs,
    private val json: Json,
) : BrokerRemoteSource {

    override suspend fun startup(request: StartupBrokerRequest): Any? =
        post("/broker/api/v1/message/startup-mobile", json.encodeToString(StartupBrokerRequest.serializer(), request))

    override suspend fun live(request: LiveBrokerRequest): Any? =
        post("/broker/api/v1/message/live", json.encodeToString(LiveBrokerRequest.LiveBrokerRequestSerializer, request))

    override suspend fun vod(request: VODBrokerRequest): Any? =
        post("/broker/api/v1/message/vod", json.encodeToString(VODBrokerRequest.serializer(), request))

    override suspend fun archive(request: ArchiveBrokerRequest): Any? =
        post("/broker/api/v1/message/archive", json.encodeToString(ArchiveBrokerRequest.serializer(), request))

    private suspend fun post(path: String, body: String): HttpResponse? {
        return try {
            val response = client.post {
                url {
                    host = apis.gatewayHost
                    encodedPath = path
                }
                contentType(ContentType.Application.Json)
                setBody(body)
            }
            // The shared client leaves error statuses to the caller (expectSuccess = false); an
            // answer other than 2xx is a failure here as well.
            if (!response.status.isSuccess()) throw ResponseException(response, response.bodyAsText())
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
