package model

/**
 * The type analytics.broker.remote.BrokerRemoteSource reads a broker answer as: the broker's live
 * request (analytics.broker.model), the one class of that name in the tree.
 */
typealias LiveBrokerRequest = analytics.broker.model.LiveBrokerRequest
