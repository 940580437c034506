/*
 * Pairs shared broker data and a typed broker parameter with a fraud type.
 */
package app.fraud

import analytics.broker.model2.BrokerSharedData
import frauddetection.FraudChecker

data class FraudDetectionData<T>(
    val brokerSharedData: BrokerSharedData,
    val brokerParam : T,
    val fraudType: FraudChecker.FraudType
)
