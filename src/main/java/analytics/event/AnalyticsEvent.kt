package analytics.event

/**
 * The event AnalyticsRemoteSource sends as a regular or error event: the self-hosted analytics
 * record (see payload.BrokerPayload, the same type under the name its implementation uses).
 */
typealias AnalyticsEvent = model.SelfHostEvent
