/*
 * Registers interstitial bidding adapter creators into a Dagger map keyed by
 * InterstitialBiddingFeature, so a consumer can look up a creator by feature value. Each entry
 * binds a concrete creator to AdapterCreator<Bid> without a method body.
 */
package mobi.garlavel.di.module.interstitial

import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import mobi.garlavel.ads.headerbidding.interstital.AdapterCreator
import mobi.garlavel.ads.headerbidding.interstital.AmazonHeaderBiddingCreator
import mobi.garlavel.ads.headerbidding.interstital.AppodealInterstitialHeaderBiddingCreator
import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature

/**
 * The interstitial bidding networks' adapter creators (InterstitialAdaptersFactory): Amazon's, for its
 * static and VAST features, and Appodeal's (no Prebid interstitial creator is in the first commit).
 */
@Module
abstract class AppInterstitialAdaptersModule {

    @Binds
    @IntoMap
    @InterstitialBiddingFeatureKey(InterstitialBiddingFeature.AMAZON_STATIC)
    abstract fun amazonStaticInterstitialCreator(creator: AmazonHeaderBiddingCreator): AdapterCreator<Bid>

    /**
     * A second key for the same AmazonHeaderBiddingCreator type, so both Amazon features resolve
     * to that creator class; whether they share one object depends on that class's own scope.
     */
    @Binds
    @IntoMap
    @InterstitialBiddingFeatureKey(InterstitialBiddingFeature.AMAZON_VAST)
    abstract fun amazonVastInterstitialCreator(creator: AmazonHeaderBiddingCreator): AdapterCreator<Bid>

    /**
     * Each key may appear only once in the map; a repeated key makes the graph fail to build.
     */
    @Binds
    @IntoMap
    @InterstitialBiddingFeatureKey(InterstitialBiddingFeature.APPODEAL)
    abstract fun appodealInterstitialCreator(creator: AppodealInterstitialHeaderBiddingCreator): AdapterCreator<Bid>
}
