package co.`milavia`.bricks.ads.manager

import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.FraudSensorInfo

/**
 * Hands the ads' impressions to the ad-fraud sensor.
 */
interface IFraudSensorManager {
    fun trackImpression(adNetworkName: String, fraudSensorInfo: FraudSensorInfo, adType: AdType)
}
