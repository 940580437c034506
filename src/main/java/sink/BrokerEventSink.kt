package sink

import analytics.search.SearchDomainEventEnvelope
import analytics.sender.AnalyticsSender
import app.network.APIs
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import model.SelfHostEvent
import java.util.concurrent.CancellationException

/**
 * Posts the self-hosted analytics records and the search event envelopes to the broker on the
 * gateway host, on the same paths as analytics.broker.remote.BrokerRemoteSource. A failed post is
 * printed and dropped; only cancellation reaches the caller.
 */
class BrokerEventSink(
    private val client: HttpClient,
    private val apis: APIs,
    private val json: Json,
) : EventSink, AnalyticsSender {

    override suspend fun sendEvent(eventName: String, event: SelfHostEvent) {
        post("/broker/api/v1/event/$eventName", json.encodeToString(SelfHostEvent.serializer(), event))
    }

    override suspend fun sendMessage(event: SelfHostEvent) {
        post("/broker/api/v1/android/errors", json.encodeToString(SelfHostEvent.serializer(), event))
    }

    /**
     * The envelope goes with its payload's type keys ("type" and "#") left out, as BrokerRemoteSource
     * sends it.
     */
    override suspend fun send(envelope: SearchDomainEventEnvelope) {
        val root = json.encodeToJsonElement(SearchDomainEventEnvelope.serializer(), envelope).jsonObject
        val payload = root["payload"]?.jsonObject
        val body = if (payload == null) root else JsonObject(
            root.toMutableMap().apply {
                put("payload", JsonObject(payload.filterKeys { it != "type" && it != "#" }))
            }
        )
        post("/broker/api/v1/message/search/events", json.encodeToString(JsonObject.serializer(), body))
    }

    private suspend fun post(path: String, body: String) {
        try {
            client.post {
                url {
                    host = apis.gatewayHost
                    encodedPath = path
                }
                contentType(ContentType.Application.Json)
                setBody(body)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
