/*
 * Builds the native-ad pipeline of one gallery-scoped graph. A manager factory loads through a
 * header-bidding controller, and the controller draws on a waterfall repository, a waterfall
 * factory and a features listener, while the bid-floor and entry providers are chosen alongside.
 * Choices are made from criteria when the graph first builds each binding: MAX native enabled
 * comes first, then vertical feed, then the default in-house path. Alternatives arrive as
 * dagger.Lazy, so only the branch that is picked is ever created. Gallery-scoped results are
 * cached for the graph's lifetime, so a criterion that changes later does not affect an existing
 * graph.
 */
package mobi.garlavel.ads.di;

import android.content.Context;

import javax.inject.Named;

import app.experiments.holder.AppExperiments;
import co.milavia.bricks.ads.IUserDataProvider;
import co.milavia.bricks.ads.double_native.DoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.headerbidding.cache.BidResponseController;
import co.milavia.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController;
import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.price.PriceMapper;
import co.milavia.bricks.ads.headerbidding.storage.NativeBidsStorage;
import co.milavia.bricks.ads.in_house_mediation.InHouseBidFloorProvider;
import co.milavia.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider;
import co.milavia.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository;
import co.milavia.bricks.ads.in_house_native.waterfall.FakeNativeWaterfallDtoMapper;
import co.milavia.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper;
import co.milavia.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper;
import com.common.interfaces.NativeAdType;
import co.milavia.bricks.ads.double_native.FakeDoubleNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.DefaultNativeAdManagerFactory;
import co.milavia.bricks.ads.native_ad.NativeAdManagerFactory;
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType;
import com.mopub.nativeads.garlavel.NativeAdSourceType;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.headerbidding.NativeHeaderBiddingAnalyticsListener;
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingControllerV3;
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingFeaturesListenerV3;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.FacebookConfigMapper;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.NativeConfigMapper;
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.VastConfigMapper;
import mobi.garlavel.ads.headerbidding.postbid.PostBidManager;
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeVerticalFeedBidFloorProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinEntryNativeProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.FakeApplovinEntryProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallStringProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallVerticalFeedStringProvider;
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseWaterfallRepositoryImpl;
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.di.annotations.Features;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager;
import mobi.garlavel.di.scope.GalleryScope;

/**
 * The ads a feed pager's graph (GalleryGraph) takes, as the first commit's ad modules bind them
 * (NewGalleryAdModule, CommentsAdModule), with their off branches where the on branch's classes are
 * not in the build: double native off (the extra elements come from GarlaVelElementsGalleryModule).
 * AdActivityModule and AdAppModule bind the
 * pager's ad and extra-element classes that the activity and app graphs resolve.
 */
@Module
public abstract class GalleryAdModule {

    /**
     * NewGalleryAdModule.provideNativeAdManagerFactory: the placement's default factory, made with
     * the user data and bid responses that the pager's MoPub-era manager takes.
     */
    @Provides
    @GalleryScope
    static NativeAdManagerFactory nativeAdManagerFactory(Lazy<INativeInHouseHeaderBiddingLoaderController> controller,
                                                         IUserDataProvider userDataProvider,
                                                         BidResponseController bidResponseController) {
        // The controller is handed over as Lazy, so providing this factory does not build the
        // controller or its chain of repository, waterfall factory and listeners. They are created
        // on the first get() of the Lazy. Because the controller is gallery-scoped, that instance
        // is then the only one in the graph.
        return new DefaultNativeAdManagerFactory(controller, userDataProvider, bidResponseController);
    }

    /**
     * NewGalleryAdModule's single placement: the pager's header bidding (engine v3) on the gallery's
     * bids and the in-house waterfall.
     */
    @Provides
    @GalleryScope
    static INativeInHouseHeaderBiddingLoaderController nativeHeaderBiddingController(
            IUserDataProvider userDataProvider,
            @Named("native_header_bidding_logger") IHeaderBiddingLogger logger,
            NativeAdSourceType nativeAdSourceType,
            @Named("GalleryBids") NativeBidsStorage bidsStorage,
            Lazy<InHouseWaterfallRepository> waterfallRepository,
            Lazy<InHouseNativeWaterfallFactory> waterfallFactory,
            NativeHeaderBiddingFeaturesListenerV3 featuresListener,
            NativeHeaderBiddingAnalyticsListener analyticsListener,
            ExtendedWaterfallCriterion extendedWaterfallCriterion) {
        // The native rounds count is read from the criterion once, when the graph builds the
        // controller. The repository and waterfall factory stay Lazy, so the controller decides
        // when they come into being.
        return new NativeHeaderBiddingControllerV3(userDataProvider, logger, nativeAdSourceType, bidsStorage,
                waterfallRepository, waterfallFactory, extendedWaterfallCriterion.getRoundsCountNative(),
                featuresListener, analyticsListener);
    }

    /** NewGalleryAdModule.provideNativeHeaderBiddingFeaturesListener: no double native. */
    @Provides
    @GalleryScope
    static NativeHeaderBiddingFeaturesListenerV3 nativeHeaderBiddingFeaturesListener(
            Context context, @Features AppSettingsManagerFacade featuresManager, TestModeMopubManager testModeMopubManager,
            NativeAdSourceType nativeAdSourceType, LogsFacade logsFacade, PriceMapper priceMapper,
            GarlaVelAppExperimentsHelper appExperimentsHelper, NativeConfigMapper nativeConfigMapper,
            VastConfigMapper vastConfigMapper, FacebookConfigMapper facebookConfigMapper,
            BiddingExperimentHelper biddingExperimentHelper, PostBidManager postBidManager,
            MaxNativeAdsCriterion maxNativeAdsCriterion) {
        // isMaxNativeEnabled() is evaluated here, at build time. Since the listener is
        // gallery-scoped, it keeps the MAX state that held when this graph first asked for it.
        return new NativeHeaderBiddingFeaturesListenerV3(context, featuresManager, testModeMopubManager, nativeAdSourceType,
                logsFacade, priceMapper, appExperimentsHelper, nativeConfigMapper, vastConfigMapper, facebookConfigMapper,
                biddingExperimentHelper, null, java.util.Collections.emptyList(), postBidManager,
                maxNativeAdsCriterion.isMaxNativeEnabled());
    }

    /** NewGalleryAdModule.provideInHouseWaterfallRepository. */
    @Provides
    @GalleryScope
    static InHouseWaterfallRepository inHouseWaterfallRepository(
            VerticalFeedCriterion verticalFeedCriterion,
            Lazy<InHouseNativeWaterfallVerticalFeedStringProvider> verticalFeedStringProvider,
            Lazy<InHouseNativeWaterfallStringProvider> stringProvider) {
        // The condition decides which Lazy is resolved, so only one string provider is ever
        // constructed. With vertical feed on, the plain provider is never built, and with it off,
        // the vertical-feed provider is never built.
        return new InHouseWaterfallRepositoryImpl(verticalFeedCriterion.isVerticalFeedEnabled()
                ? verticalFeedStringProvider.get() : stringProvider.get());
    }

    /** NewGalleryAdModule.provideNativeWaterfallFactory: MAX mediation takes none of the backend's entries. */
    @Provides
    @GalleryScope
    static InHouseNativeWaterfallFactory nativeWaterfallFactory(
            NativeAdKeywordsMapper nativeAdKeywordsMapper, Lazy<NativeWaterfallDtoMapper> nativeWaterfallDtoMapper,
            ApplovinEntryProvider applovinEntryProvider, MaxNativeAdsCriterion maxNativeAdsCriterion,
            ExtendedWaterfallCriterion extendedWaterfallCriterion) {
        // Wrapping the DTO mapper in Lazy means it is constructed only when MAX native is off. The
        // extended-MAX flag and the rounds count come from the same criterion that gives the
        // controller its rounds count.
        return new InHouseNativeWaterfallFactory(nativeAdKeywordsMapper,
                maxNativeAdsCriterion.isMaxNativeEnabled() ? new FakeNativeWaterfallDtoMapper() : nativeWaterfallDtoMapper.get(),
                applovinEntryProvider, "AdsTagGeneral", extendedWaterfallCriterion.extendedMaxEnabledForNative(),
                extendedWaterfallCriterion.getRoundsCountNative());
    }

    /** NewGalleryAdModule.provideBidFloorProvider. */
    @Provides
    @GalleryScope
    static InHouseBidFloorProvider bidFloorProvider(
            VerticalFeedCriterion verticalFeedCriterion, Lazy<InHouseNativeBidFloorProvider> bidFloorProvider,
            Lazy<ApplovinNativeMediationBidFloorProvider> applovinFloorProvider, MaxNativeAdsCriterion maxNativeAdsCriterion,
            Lazy<InHouseNativeVerticalFeedBidFloorProvider> verticalFeedBidFloorProvider) {
        // The order of the checks sets the priority. MAX on with vertical feed also on gives the
        // mediation floor provider. MAX off with vertical feed on gives the vertical-feed
        // provider. Both off gives the default provider. Only the returned Lazy is resolved.
        if (maxNativeAdsCriterion.isMaxNativeEnabled()) return applovinFloorProvider.get();
        if (verticalFeedCriterion.isVerticalFeedEnabled()) return verticalFeedBidFloorProvider.get();
        return bidFloorProvider.get();
    }

    /**
     * NewGalleryAdModule.provideApplovinWaterfallEntryProvider: MAX mediation's entry, else the
     * in-house AppLovin entry of the feed's waterfall experiment, else none.
     */
    @Provides
    @GalleryScope
    static ApplovinEntryProvider applovinWaterfallEntryProvider(
            AppExperiments appExperiments, VerticalFeedCriterion verticalFeedCriterion,
            Lazy<InHouseNativeBidFloorProvider> inHouseBidFloorProvider,
            Lazy<ApplovinNativeMediationBidFloorProvider> applovinBidFloorProvider,
            Lazy<InHouseNativeVerticalFeedBidFloorProvider> inHouseBidFloorVerticalFeedProvider,
            Lazy<UserDataProvider> userDataProvider, NativeAdSourceType nativeAdSourceType,
            MaxNativeAdsCriterion maxNativeAdsCriterion, AdsTestModeManager adsTestModeManager,
            ExtendedWaterfallCriterion extendedWaterfallCriterion) {
        // Read before the branches because every real entry provider takes it; the fake provider
        // at the end does not use it.
        String extendedAdUnit = extendedWaterfallCriterion.getMaxAdUnitNative();
        if (maxNativeAdsCriterion.isMaxNativeEnabled()) {
            // In the MAX branch the SDK key and ad unit come from MaxNativeAdsCriterion rather
            // than an experiment, with NativeAdType.ApplovinMediation and the mediation floor
            // provider.
            return new ApplovinEntryNativeProvider(applovinBidFloorProvider.get(), userDataProvider.get(), "",
                    "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd", maxNativeAdsCriterion.getSdkKey(),
                    maxNativeAdsCriterion.getAdUnit(), NativeAdType.ApplovinMediation, adsTestModeManager, nativeAdSourceType,
                    extendedAdUnit);
        }
        // Both conditions must hold. If vertical feed is on but its experiment reports
        // isMaxAvailable false, control does not stop here and falls through to the general
        // experiment's check below.
        if (verticalFeedCriterion.isVerticalFeedEnabled() && appExperiments.getNativeInHouseWaterfallVerticalFeedV2().isMaxAvailable()) {
            return new ApplovinEntryNativeProvider(inHouseBidFloorVerticalFeedProvider.get(), userDataProvider.get(),
                    "Applovin Native Inhouse", "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                    appExperiments.getNativeInHouseWaterfallVerticalFeedV2().getApplovinSdkKey(),
                    appExperiments.getNativeInHouseWaterfallVerticalFeedV2().getApplovinAdUnit(), NativeAdType.InHouseNative,
                    adsTestModeManager, nativeAdSourceType, extendedAdUnit);
        }
        // This branch is also reached when vertical feed is on but its own experiment lacks MAX.
        // The entry then takes the general experiment's key and unit together with the
        // non-vertical floor provider.
        if (appExperiments.getNativeInHouseWaterfallV2().isMaxAvailable()) {
            return new ApplovinEntryNativeProvider(inHouseBidFloorProvider.get(), userDataProvider.get(),
                    "Applovin Native Inhouse", "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                    appExperiments.getNativeInHouseWaterfallV2().getApplovinSdkKey(),
                    appExperiments.getNativeInHouseWaterfallV2().getApplovinAdUnit(), NativeAdType.InHouseNative,
                    adsTestModeManager, nativeAdSourceType, extendedAdUnit);
        }
        // Reached only when all three checks fail, for example MAX native off, vertical feed off
        // and the general experiment reporting isMaxAvailable false.
        return new FakeApplovinEntryProvider();
    }

    /** CommentsAdModule.provideDoubleNativeAdManagerFactory: double native off. */
    @Provides
    @GalleryScope
    static DoubleNativeAdManagerFactory doubleNativeAdManagerFactory() {
        // Gallery-scoped, so the graph holds one such factory.
        return new FakeDoubleNativeAdManagerFactory();
    }

    /**
     * The binding is unscoped, yet it returns the same INSTANCE on each call, so the controller,
     * the features listener and the entry providers all share one source type.
     */
    @Provides
    static NativeAdSourceType nativeAdSourceType() {
        return NativeAdGallerySourceType.INSTANCE;
    }

    /**
     * Has no scope, so a new manager is built over the injected Prefs for each injection point.
     */
    @Provides
    static FacebookNativeAdTypeManager facebookNativeAdTypeManager(Prefs prefs) {
        return new FacebookNativeAdTypeManager(prefs);
    }
}
