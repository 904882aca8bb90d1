package mobi.garlavel.ads.headerbidding.interstital

import co.`milavia`.bricks.ads.headerbidding.adapters.InterstitialHeaderBiddingAdapter
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

/** Builds one network's interstitial bidding adapter from its feature, or null when it takes no part. */
interface AdapterCreator<T> {
    fun create(biddingFeature: GarlaVelTypedAppSetting?): InterstitialHeaderBiddingAdapter<T>?
}
