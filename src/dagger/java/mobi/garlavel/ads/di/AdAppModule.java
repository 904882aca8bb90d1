package mobi.garlavel.ads.di;

import javax.inject.Named;
import javax.inject.Singleton;

import co.milavia.bricks.ads.headerbidding.logs.HeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.extraElements.session.RealExtraElementsRepository;
import mobi.garlavel.map.LastGeoLocationHolder;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The app-wide bindings the feeds' ads and extra elements take beside di's AppAdModule (AppModule's
 * extra elements and native logger, the class-typed user data, the interstitial logger).
 */
@Module
public abstract class AdAppModule {

    /** AppAdModule.provideUserDataProvider: the signed-in user's data for the ads' targeting. */
    @Provides
    @Singleton
    static UserDataProvider userDataProvider(AuthSessionManager authSessionManager,
                                             LastGeoLocationHolder lastGeoLocationHolder,
                                             GarlaVelAppFeaturesHelper appFeaturesHelper) {
        return new UserDataProvider(authSessionManager, lastGeoLocationHolder, appFeaturesHelper);
    }

    /** The interstitial header bidding's logger (InterstitialHeaderBiddingController). */
    @Provides
    @Singleton
    @Named("interstitial_header_bidding_logger")
    static IHeaderBiddingLogger interstitialHeaderBiddingLogger() {
        return new HeaderBiddingLogger(IHeaderBiddingLogger.Type.INTERSTITIAL);
    }

    /** AppModule's native header-bidding logger. */
    @Provides
    @Singleton
    @Named("native_header_bidding_logger")
    static IHeaderBiddingLogger nativeHeaderBiddingLogger() {
        return new HeaderBiddingLogger(IHeaderBiddingLogger.Type.NATIVE);
    }
}
