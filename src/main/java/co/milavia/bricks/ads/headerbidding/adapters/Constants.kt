/*
 * Holds two string key constants, one for the SDK key and one for the ad unit.
 */
package co.`milavia`.bricks.ads.headerbidding

object Constants {
    const val SDK_KEY = "co.`milavia`.bricks.ads.headerbidding.SDK_KEY"
    const val AD_UNIT = "co.`milavia`.bricks.ads.headerbidding.AD_UNIT"
}
