package frauddetection

/**
 * Fraud detection data sent along with analytics events; [FraudType] names the kind of event the
 * data was collected for.
 */
object FraudChecker {
    interface FraudType
}
