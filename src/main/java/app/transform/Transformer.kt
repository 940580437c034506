package app.transform

import app.fraud.FraudDetectionData
import frauddetection.FraudChecker

/**
 * Turns the fraud detection data of one event into the plain text the event carries: the fraud
 * type, then the shared session and user figures, then the event's own parameter, each as
 * key=value, joined by ';'.
 */
class Transformer<T> {

    enum class Type : FraudChecker.FraudType {
        SEARCH
    }

    fun transform(data: FraudDetectionData<T>): String {
        val shared = data.brokerSharedData
        return listOf(
            "type" to data.fraudType.toString(),
            "xls" to shared.xLiveSession,
            "us" to shared.userStatus,
            "af" to shared.activationFrequency.toString(),
            "wc" to shared.contentWatchCount.toString(),
            "param" to data.brokerParam.toString()
        ).joinToString(";") { (key, value) -> "$key=$value" }
    }
}
