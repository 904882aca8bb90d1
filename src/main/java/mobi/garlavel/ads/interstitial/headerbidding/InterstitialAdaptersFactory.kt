/*
 * Builds the interstitial header-bidding adapters, one for each InterstitialBiddingFeature value
 * that has a creator in the injected map, passing each creator that feature's settings entry.
 */
package mobi.garlavel.ads.interstitial.headerbidding

import co.`milavia`.bricks.ads.headerbidding.adapters.InterstitialHeaderBiddingAdapter
import mobi.garlavel.ads.headerbidding.interstital.AdapterCreator
import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import javax.inject.Inject
import javax.inject.Provider

class InterstitialAdaptersFactory<T> @Inject constructor(
    val adaptersCreators: @JvmSuppressWildcards Map<InterstitialBiddingFeature, Provider<AdapterCreator<T>>>,
    val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun create(): List<InterstitialHeaderBiddingAdapter<T>> {
        return InterstitialBiddingFeature
            .values()
            .mapNotNull { feature ->
                val setting = featuresHelper.settings[feature.feature]
                // A feature is dropped when the map has no creator for it or when create yields
                // null.
                adaptersCreators[feature]?.get()?.create(setting)
            }
    }

}
