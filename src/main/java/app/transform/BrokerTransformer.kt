package app.transform

import app.fraud.FraudDetectionData
import frauddetection.FraudChecker

/**
 * Fraud detection text of the broker events, built the same way as the other events' by
 * [Transformer].
 */
class BrokerTransformer {

    enum class BrokerType : FraudChecker.FraudType {
        LIVE,
        ARCHIVE,
        VOD,
        STARTUP
    }

    fun <T> transform(data: FraudDetectionData<T>): String {
        return Transformer<T>().transform(data)
    }
}
