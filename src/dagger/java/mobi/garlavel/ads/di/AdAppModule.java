package mobi.garlavel.ads.di;

import android.content.Context;

import javax.inject.Named;
import javax.inject.Singleton;

import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.double_native.DoubleNativeManagerConfig;
import co.milavia.bricks.ads.headerbidding.logs.HeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.storage.Bid;
import co.milavia.bricks.ads.headerbidding.storage.BidsComparator;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;
import co.milavia.bricks.ads.in_house_native.TestModeExtrasProvider;

import co.milavia.bricks.ads.util.init.SingletonCompositeInitializer;
import co.milavia.bricks.ads.util.init.lazy.GoogleInitializer;
import co.milavia.bricks.ads.util.init.global.MiteZaInitializer;
import co.milavia.bricks.rx.Initializer;

import java.util.Collections;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import mobi.garlavel.ads.MiteZaImpressionListenerProvider;
import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.double_native.DoubleNativeConfig;
import mobi.garlavel.ads.headerbidding.interstital.AdapterCreator;
import mobi.garlavel.ads.headerbidding.interstital.AmazonHeaderBiddingCreator;
import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;
import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.extraElements.session.RealExtraElementsRepository;
import mobi.garlavel.interstitial.NeedShowAdOnStartManager;
import mobi.garlavel.interstitial.appopen.separatedactivity.SeparatedActivityAppOpenNeedShowAdOnStartManager;
import mobi.garlavel.interstitial.action.main.fake.FakeInterstitialActionClickController;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.map.LastGeoLocationHolder;
import mobi.garlavel.privacy.gdpr.GdprConsentController;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The app-wide bindings the feeds' ads and extra elements take (AppAdModule, AppModule), as far as
 * their classes are in the build.
 */
@Module
public abstract class AdAppModule {

    /**
     * AppAdModule.provideInterstitialActionClickController: the real controller of the interstitial
     * on an action is not in the build. The menu's optional binding of it (MenuActivityModule) now
     * finds this one.
     */
    @Provides
    @Singleton
    static InterstitialActionClickController interstitialActionClickController() {
        return new FakeInterstitialActionClickController();
    }

    /** AppModule.provideExtraElementsRepository: the stored elements of the app's database. */
    @Binds
    abstract ExtraElementsRepository extraElementsRepository(RealExtraElementsRepository repository);

    /** AppAdModule.provideUserDataProvider: the signed-in user's data for the ads' targeting. */
    @Provides
    @Singleton
    static UserDataProvider userDataProvider(AuthSessionManager authSessionManager,
                                             LastGeoLocationHolder lastGeoLocationHolder,
                                             GarlaVelAppFeaturesHelper appFeaturesHelper) {
        return new UserDataProvider(authSessionManager, lastGeoLocationHolder, appFeaturesHelper);
    }

    /** The same user data under the ads' interface (the interstitial controller takes the class). */
    @Binds
    abstract IUserDataProvider iUserDataProvider(UserDataProvider userDataProvider);

    /** The interstitial header bidding's logger (InterstitialHeaderBiddingController). */
    @Provides
    @Singleton
    @Named("interstitial_header_bidding_logger")
    static IHeaderBiddingLogger interstitialHeaderBiddingLogger() {
        return new HeaderBiddingLogger(IHeaderBiddingLogger.Type.INTERSTITIAL);
    }

    /**
     * The interstitial bidding networks' adapter creators (InterstitialAdaptersFactory): Amazon's, for its
     * static and VAST features (the Appodeal and Prebid ones are not in the build: Appodeal's adapter
     * exists nowhere and no Prebid interstitial creator is in the first commit).
     */
    @Binds
    @IntoMap
    @InterstitialBiddingFeatureKey(InterstitialBiddingFeature.AMAZON_STATIC)
    abstract AdapterCreator<Bid> amazonStaticInterstitialCreator(AmazonHeaderBiddingCreator creator);

    @Binds
    @IntoMap
    @InterstitialBiddingFeatureKey(InterstitialBiddingFeature.AMAZON_VAST)
    abstract AdapterCreator<Bid> amazonVastInterstitialCreator(AmazonHeaderBiddingCreator creator);

    /** AppAdModule.provideGalleryBidsStorage: the feed pager's native bids. */
    @Provides
    @Singleton
    @Named("GalleryBids")
    static NativeBidsStorage galleryBidsStorage(BidsComparator bidsComparator) {
        return new NativeBidsStorage(bidsComparator);
    }

    /** AppAdModule.provideNewGalleryBidsStorage: the new pager's native bids. */
    @Provides
    @Singleton
    @Named("NewGalleryBids")
    static NativeBidsStorage newGalleryBidsStorage(BidsComparator bidsComparator) {
        return new NativeBidsStorage(bidsComparator);
    }

    /** AppAdModule.providePrimaryNativeBidStorage: the bids of a double native's first ad. */
    @Provides
    @Singleton
    @Named("primary_native_bid_storage")
    static NativeBidsStorage primaryNativeBidStorage(BidsComparator bidsComparator) {
        return new NativeBidsStorage(bidsComparator);
    }

    /** AppAdModule.provideSecondaryNativeBidStorage: the bids of a double native's second ad. */
    @Provides
    @Singleton
    @Named("secondary_native_bid_storage")
    static NativeBidsStorage secondaryNativeBidStorage(BidsComparator bidsComparator) {
        return new NativeBidsStorage(bidsComparator);
    }

    /** AppAdModule.provideDoubleNativeManagerConfig: how the double native's slots are filled. */
    @Provides
    static DoubleNativeManagerConfig doubleNativeManagerConfig(DoubleNativeConfig doubleNativeConfig) {
        return new DoubleNativeManagerConfig(doubleNativeConfig.isVideoEnabledInSecondaryPlacement(),
                doubleNativeConfig.isPrimaryCacheCanFillSecondPlacement());
    }

    /**
     * AppAdModule.provideNeedShowAdOnStart: of the managers it chooses from, the app-open ad's in
     * its separated activity is in the build.
     */
    @Binds
    abstract NeedShowAdOnStartManager needShowAdOnStartManager(SeparatedActivityAppOpenNeedShowAdOnStartManager manager);

    /**
     * AppAdModule.provideGoogleInitializer: the Google SDK's start, once for the app (its adapter
     * status and start-time trackers exist nowhere).
     */
    @Provides
    @Singleton
    static GoogleInitializer googleInitializer(Context context) {
        return new GoogleInitializer(context);
    }

    /** AppModule's native header-bidding logger. */
    @Provides
    @Singleton
    @Named("native_header_bidding_logger")
    static IHeaderBiddingLogger nativeHeaderBiddingLogger() {
        return new HeaderBiddingLogger(IHeaderBiddingLogger.Type.NATIVE);
    }

    /** AppAdModule.provideTestModeMopubManager. */
    @Provides
    @Singleton
    static TestModeMopubManager testModeMopubManager(Prefs prefs, DebugPanelCriterion debugPanelCriterion) {
        return new TestModeMopubManager(prefs, debugPanelCriterion);
    }

    /** AppAdModule.provideAdsTestModeManager: the debug panel's test mode of the in-house ads. */
    @Provides
    @Singleton
    static AdsTestModeManager adsTestModeManager(Prefs prefs, DebugPanelCriterion debugPanelCriterion) {
        return new AdsTestModeManager(prefs, debugPanelCriterion);
    }

    /** AppAdModule.provideTestModeExtrasProvider. */
    @Binds
    abstract TestModeExtrasProvider testModeExtrasProvider(AdsTestModeManager adsTestModeManager);

    /**
     * AppAdModule.getAdInitializer, the app's global ad initializer (the unqualified Initializer that
     * the native ad managers run first): of its always-present steps, the MiteZa one, whose pieces
     * are in the build. (Added by auth when Twitter Kit's initializer got its own qualifier.)
     */
    @Provides
    @Singleton
    static Initializer adInitializer(GdprConsentController gdprConsentController,
                                     MiteZaImpressionListenerProvider miteZaImpressionListenerProvider) {
        return new SingletonCompositeInitializer(Collections.singletonList(new MiteZaInitializer(
                gdprConsentController.getGdprState(), miteZaImpressionListenerProvider.getImpressionListener())));
    }
}
