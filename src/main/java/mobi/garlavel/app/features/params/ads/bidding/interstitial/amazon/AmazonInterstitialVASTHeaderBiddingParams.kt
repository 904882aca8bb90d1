/*
 * Uses the same keys and defaults as the static Amazon class, but is bound to the VAST
 * header-bidding feature name, so the two are read under different feature names behind one
 * interface.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

class AmazonInterstitialVASTHeaderBiddingParams : GarlaVelTypedAppSetting(
    featureName = AdsFeatureNames.AMAZON_INTERSTITIAL_VAST_HEADER_BIDDING
), AmazonInterstitialHeaderBiddingParams {

    override val appId by parameter("app_id", "")
    override val slotId by parameter("slot_id", "")
    override val mopubLoadId by parameter("mopub_load_id", "")
    override val priceMappingString by parameter("price_mapping", "")
    override val bidLifeTimeMillis: Long by parameter("bid_lifetime", 0L)

}
