package analytics.broker.model2

/**
 * The VOD broker param under the name the broker interface and the player screens use.
 */
typealias VodBrokerParam = VODBrokerParam
