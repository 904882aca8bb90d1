package mobi.garlavel.di.module.interstitial;

import dagger.MapKey;

import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature;

/** The key of an interstitial bidding network's adapter creator (InterstitialAdaptersFactory's map). */
@MapKey
public @interface InterstitialBiddingFeatureKey {
    InterstitialBiddingFeature value();
}
