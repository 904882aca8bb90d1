package mobi.garlavel.di.module;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import co.milavia.bricks.art.bitmap.BitmapDecoder;
import co.milavia.bricks.art.bitmap.recycle.BitmapPoolProvider;
import co.milavia.bricks.ads.headerbidding.logs.HeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import com.arkivanov.mvikotlin.core.store.StoreFactory;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import mobi.garlavel.extraElements.criterions.ExtraElementVerticalFeedCriterion;
import mobi.garlavel.extraElements.session.ExtraElementsRepository;
import mobi.garlavel.extraElements.session.RealExtraElementsRepository;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

import mobi.garlavel.BuildConfig;
import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig;
import mobi.garlavel.app.features.params.CacheParams;
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.app.prefs.DefaultPrefs;
import mobi.garlavel.app.prefs.PermissionPrefs;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.inapp.BillingClientFactory;
import com.android.vending.billing.StoreBillingClient;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery.cache.IDownloadManager;
import mobi.garlavel.gallery.cache.ThumbContentFetcher;
import mobi.garlavel.gallery.download.IFetcher;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.featuredActivityEvent.FeedFeaturedActivityController;
import mobi.garlavel.gallery_new.featuredActivityEvent.RealFeedFeaturedActivityController;
import mobi.garlavel.di.service.AppServiceLocator;
import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.chooser.RegionChooser;
import mobi.garlavel.international.domain.RegionRepository;
import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.interstitial.appopen.AdmobAppOpenExperimentManager;
import mobi.garlavel.interstitial.appopen.model.AdmobAppOpenAdSaver;
import mobi.garlavel.interstitial.onstart.InterstitialOnStartWithFacebookCriterion;
import mobi.garlavel.interstitial.onstart.model.admob.AdmobInterstitialAdSaver;
import mobi.garlavel.interstitial.separatedActivity.AdmobInterstitialSeparatedActivityConfig;
import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.rest.logging.DWHCompressCriterion;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.rest.retrofit.ServerEndpoints;
import mobi.garlavel.rest.retrofit.ServerEndpointsImpl;
import mobi.garlavel.storage.FilesManipulator;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.injection.TwitterKitInitializer;
import mobi.garlavel.social.auth.twitter.TwitterInitializer;
import co.milavia.bricks.rx.Initializer;
import android.app.Application;
import mobi.garlavel.studio.ab.StudioCriterion;
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundariesRepository;
import mobi.garlavel.studio.v2.editing.precropping.states.PreCroppingStateController;
import mobi.garlavel.util.resources.ResourcesProvider;

/**
 * Application-wide bindings of the root graph (the AppModule_*Factory classes beside it).
 */
@Module
public class AppModule {

    /** The one controller of the application's service locator, which the forerunners take too. */
    @Provides
    PrivacyController providePrivacyController() {
        return GarlaVelApplication.instance.getAppServiceLocator().getMPrivacyControllerFactory().create();
    }

    @Provides
    @Singleton
    RegionManager provideRegionManager(PrivacyController controller, RegionRepository repository) {
        return new RegionManager(controller, repository);
    }

    @Provides
    StoreSafeModeCriterion provideStoreSafeModeCriterion(GarlaVelAppFeaturesHelper helper) {
        return new StoreSafeModeCriterion(helper);
    }

    @Provides
    IRegionChooser provideRegionChooser(Lazy<RegionChooser> regionChooser) {
        return regionChooser.get();
    }

    @Provides
    static Lifecycle provideProcessLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    @Provides
    static Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    Prefs providePrefs() {
        return Prefs.instance();
    }

    @Provides
    int provideAppVersion() {
        return BuildConfig.VERSION_CODE;
    }

    @Provides
    ServerEndpoints provideServerEndpoints() {
        return new ServerEndpointsImpl();
    }

    @Provides
    ConnectivityMonitor provideConnectivityMonitor(Context context, ConnectivityManager connectivityManager,
                                                   Lazy<TelephonyManager> telephonyManager) {
        return new ConnectivityMonitor(context, connectivityManager, telephonyManager.get());
    }

    @Provides
    RecyclerPoolAdjustmentParams provideRecyclerPoolParams(GarlaVelAppFeaturesHelper helper) {
        return helper.getRecyclerPoolAdjustmentParams();
    }

    @Provides
    static ResourcesProvider provideResourcesProvider(Context context) {
        return new ResourcesProvider(context);
    }

    @Provides
    BitmapPoolProvider provideBitmapPoolProvider() {
        return BitmapPoolProvider.INSTANCE;
    }

    @Provides
    BitmapDecoder provideBitmapDecoder() {
        return new BitmapDecoder();
    }

    // The feeds' thumb fetcher, through their media downloads. The feed graphs (GalleryGraph,
    // NewGalleryGraph) make it where their download manager is bound, so it is no app-wide binding.

    public static IFetcher provideThumbContentFetcher(IDownloadManager downloadManager, BitmapDecoder decoder) {
        return new ThumbContentFetcher(downloadManager, decoder);
    }

    // The app's HTTP clients (network)

    @Provides
    DWHCompressCriterion provideDWHCompressCriterion(GarlaVelAppFeaturesHelper appFeaturesHelper) {
        return new DWHCompressCriterion(appFeaturesHelper);
    }

    /**
     * The gallery fetches 4 items ahead and keeps 1 page beside the shown one; the media cache
     * holds what the cache_params feature allows, or 250 MB while it is off.
     */
    @Provides
    PrefetchConfig providePrefetchCriterion(VerticalFeedCriterion criterion, GarlaVelAppFeaturesHelper helper) {
        CacheParams cacheParams = helper.getCacheParams();
        return new PrefetchConfig(4, 1, cacheParams.isEnabled() ? cacheParams.getMaxCacheSize() : 250_000_000L);
    }

    // ui-common: the system services its controllers take (AudioController)

    @Provides
    static AudioManager provideAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // The hash of the certificate the app is signed with (analytics.inner.AppSigningHolder checks the
    // running app against it); like the app's other keys a placeholder until a build is given its own.
    @Provides
    @Named("app_sign_hash")
    String provideAppSingHash() {
        return "YOUR_APP_SIGNING_CERTIFICATE_SHA256";
    }

    // start: the application's lazy service locator

    @Provides
    AppServiceLocator provideAppServiceLocator(GarlaVelApplication application) {
        return application.getAppServiceLocator();
    }

    // share: the files a share or a save keeps, and the featured feed's activity

    @Provides
    FilesManipulator provideFilesManipulator(Context context) {
        return new FilesManipulator(context);
    }

    /**
     * The feeds' extra elements as the app's database stores them, in the vertical feed as in the
     * others (no other store of them is built).
     */
    @Provides
    ExtraElementsRepository provideExtraElementsRepository(VerticalFeedCriterion verticalFeedCriterion,
                                                           ExtraElementVerticalFeedCriterion extraElementCriterion,
                                                           Lazy<RealExtraElementsRepository> realRepository) {
        return realRepository.get();
    }

    @Provides
    FeedFeaturedActivityController provideFeedFeaturedActivityController(Lazy<RealFeedFeaturedActivityController> controller) {
        return controller.get();
    }

    /**
     * The store's billing client: here the Play Store's billing service is the stand-in
     * StoreBillingClient (stubs/), which answers unpaid.
     */
    @Provides
    BillingClientFactory provideBillingClientFactory() {
        return (context, listener) -> new StoreBillingClient(listener);
    }

    // The app's default shared preferences (the IAB consent strings the ad SDKs read)

    @Provides
    DefaultPrefs provideDefaultPrefs() {
        return new DefaultPrefs(GarlaVelApplication.instance);
    }

    // The runtime permissions' preferences (nothing reads them yet)

    @Provides
    PermissionPrefs providePermissionPrefs() {
        return new PermissionPrefs();
    }

    // The MVI stores' factory

    @Provides
    static StoreFactory provideStoreFactory() {
        return new DefaultStoreFactory();
    }

    @Provides
    StudioCriterion provideStudioCriterion(Context context) {
        return new StudioCriterion(context);
    }

    // The header biddings' loggers (the banner controller's, the new gallery's two native ones)

    @Provides
    @Singleton
    @Named("banner_header_bidding_logger")
    IHeaderBiddingLogger provideBannerHeaderBiddingLogger(AdsInfoWatcher watcher) {
        return new HeaderBiddingLogger(IHeaderBiddingLogger.Type.BANNER);
    }

    @Provides
    @Singleton
    @Named("primary_native_header_bidding_logger")
    IHeaderBiddingLogger providePrimaryNativeHeaderBiddingLogger(AdsInfoWatcher watcher) {
        return new HeaderBiddingLogger(IHeaderBiddingLogger.Type.NATIVE);
    }

    @Provides
    @Singleton
    @Named("secondary_native_header_bidding_logger")
    IHeaderBiddingLogger provideSecondaryNativeHeaderBiddingLogger(AdsInfoWatcher watcher) {
        return new HeaderBiddingLogger(IHeaderBiddingLogger.Type.NATIVE);
    }

    /** The app-open ad loaded on start, kept for the screen that shows it (one for the app). */
    @Provides
    @Singleton
    AdmobAppOpenAdSaver provideAdmobAppOpenAdSaver(AdmobAppOpenExperimentManager experimentManager,
                                                   AppOpenSeparatedActivityConfig separatedActivityConfig) {
        return new AdmobAppOpenAdSaver();
    }

    /** The AdMob interstitial loaded on start, kept for the screen that shows it (one for the app). */
    @Provides
    @Singleton
    AdmobInterstitialAdSaver provideAdmobInterstitialAdSaver(AdmobInterstitialSeparatedActivityConfig separatedActivityConfig,
                                                             InterstitialOnStartWithFacebookCriterion criterion) {
        return new AdmobInterstitialAdSaver();
    }

    /** The studio's pre-cropping: the boundaries' source on the REST client, and its state. */
    @Provides
    CropImageBoundariesRepository provideCropImageBoundariesRepository(Retrofit retrofit) {
        return new CropImageBoundariesRepository(retrofit);
    }

    @Provides
    @Singleton
    PreCroppingStateController providePreCroppingStateController() {
        return new PreCroppingStateController();
    }

    // auth: the Twitter Kit's start, which the Twitter sign-in and logout take (AuthModule, LogoutModule);
    // the Twitter Kit is a stand-in that holds no keys, so its initializer takes none from the keeper

    @Provides
    @TwitterKitInitializer
    Initializer provideTwitterInitializer(Application application, SecretKeeper keeper) {
        return new TwitterInitializer();
    }
}
