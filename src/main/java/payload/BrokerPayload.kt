package payload

/**
 * What analytics.broker.remote.BrokerRemoteSource posts as a regular or error event: the
 * self-hosted analytics record, the body sink.BrokerEventSink posts on the same paths.
 */
typealias BrokerPayload = model.SelfHostEvent
