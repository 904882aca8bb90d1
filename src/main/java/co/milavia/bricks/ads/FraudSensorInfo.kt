package co.`milavia`.bricks.ads

/**
 * The creative data of a shown ad that the fraud sensor takes for an impression.
 */
interface FraudSensorInfo {
    /** Whether the creative carries what the sensor needs (network, creative id). */
    fun hasRequiredParams(): Boolean

    fun toStringReport(): String
}
