package mobi.garlavel.ads.di;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.BannerAdManagerBase;
import co.milavia.bricks.ads.common.WrongRevenueTracker;
import co.milavia.bricks.ads.maxbanner.InnerMaxImpressionListener;
import co.milavia.bricks.ads.manager.IFraudSensorManager;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Named;

import mobi.garlavel.ads.AdFactory;
import mobi.garlavel.ads.WrongRevenueTrackerImpl;
import mobi.garlavel.ads.criterions.MaxBannerMediationCriterion;
import mobi.garlavel.ads.max.FakeMaxImpressionListener;
import mobi.garlavel.ads.max.RealMaxImpressionListener;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.app.GarlaVelActivity;
import mobi.garlavel.di.component.ActivityGraph;
import mobi.garlavel.di.module.ActivityAdModule;
import mobi.garlavel.di.module.ActivityModule;
import mobi.garlavel.di.module.ads.CommentsNativeAdModule;
import mobi.garlavel.di.module.ads.NewGalleryNativeAdModule;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.interstitial.appopen.di.AdmobAppOpenDependencies;
import mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;

/**
 * The activity's ads: di's ActivityAdModule (the banner, its header bidding and analytics, the
 * AdMob mediation initializer) with its included in-house native ad modules of the feed and of the
 * comments (NewGalleryNativeAdModule, CommentsNativeAdModule), and the bindings of ActivityModule
 * that they take.
 */
@Module(includes = {NewGalleryNativeAdModule.class, CommentsNativeAdModule.class, ActivityAdModule.class})
public abstract class AdActivityModule {

    /**
     * ActivityModule.provideBannerAdManager: the activity's banner manager, by the banner
     * mediation experiments (RealBannerAdController binds it to the activity's banner frame).
     */
    @Provides
    @ActivityScope
    static BannerAdManagerBase bannerAdManager(AdFactory adFactory, Activity activity) {
        return adFactory.instanceBannerManager(activity);
    }

    /** ActivityModule.provideMaxWrongRevenueTracker: the MAX banners' revenues of a wrong precision go to the logs. */
    @Provides
    static WrongRevenueTracker wrongRevenueTracker(LogsFacade logsFacade) {
        return new WrongRevenueTrackerImpl(logsFacade);
    }

    /** The MAX banners' impressions go to the inner events as ad revenue while MAX serves the banners. */
    @Provides
    static InnerMaxImpressionListener innerMaxImpressionListener(MaxBannerMediationCriterion criterion,
            InnerAnalytic innerAnalytic, GarlaVelExperimentsAnalytics experimentsAnalytics) {
        if (criterion.isMediationEnabled()) {
            return new RealMaxImpressionListener(innerAnalytic.innerEvents(), experimentsAnalytics);
        }
        return new FakeMaxImpressionListener();
    }

    /** ActivityModule.provideActivityLifecycle: the activity's own lifecycle. */
    @Provides
    @Named(ActivityModule.NAME_ACTIVITY_LIFECYCLE)
    static Lifecycle activityLifecycle(GarlaVelActivity activity) {
        return activity.getLifecycle();
    }

    /**
     * ActivityAdModule.provideFraudSenseManager (another version's factory; its FraudSensorInitHelper
     * and the fraud-sensor SDK exist nowhere, an ad-fraud service is not rebuilt): the banner
     * analytics' impressions go to no sensor.
     */
    @Provides
    static IFraudSensorManager fraudSensorManager() {
        return (adNetworkName, fraudSensorInfo, adType) -> { };
    }

    /** The app-open loader's graph takes its dependencies from the activity's graph. */
    @Binds
    abstract AdmobAppOpenDependencies admobAppOpenDependencies(ActivityGraph graph);

    /**
     * The app-open ad's separated activity builds its loader fragment (which takes the
     * dependencies) through the activity's fragment factory, also when it is restored.
     */
    @Provides
    @IntoSet
    static FragmentBuilder<?> admobAppOpenLoaderFragmentBuilder(AdmobAppOpenDependencies dependencies) {
        return AdmobAppOpenLoaderFragment.createBuilder(dependencies);
    }
}
