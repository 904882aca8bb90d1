package mobi.garlavel.ads.di;

import co.milavia.bricks.ads.headerbidding.cache.BidResponseController;
import co.milavia.bricks.ads.headerbidding.cache.IBidResponseManagersProvider;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import mobi.garlavel.ads.IAdditionalNativeRendererRegister;
import mobi.garlavel.di.component.ActivityGraph;
import mobi.garlavel.di.module.ads.NewGalleryNativeAdModule;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.interstitial.appopen.di.AdmobAppOpenDependencies;
import mobi.garlavel.interstitial.appopen.ui.AdmobAppOpenLoaderFragment;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.FragmentBuilder;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.ad.FakeBannerAdController;

/**
 * The activity's ads (ActivityAdModule), as far as their classes are in the build, with its
 * included in-house native ad module of the feed (NewGalleryNativeAdModule).
 */
@Module(includes = NewGalleryNativeAdModule.class)
public abstract class AdActivityModule {

    /**
     * ActivityAdModule.provideAdditionalNativeRendererRegister: the projects' registers
     * (AdditionalNativeRendererRegisterIdp/Ifn) are of the MoPub era; this project adds no
     * renderers to the feed's, as the hook's default does.
     */
    @Provides
    static IAdditionalNativeRendererRegister additionalNativeRendererRegister() {
        return new IAdditionalNativeRendererRegister() { };
    }

    /**
     * ActivityAdModule.provideBannerAdController: its RealBannerAdController and banner manager are
     * not in the build, so the activity shows no banner.
     */
    @Provides
    @ActivityScope
    static BannerAdController bannerAdController() {
        return new FakeBannerAdController();
    }

    /** ActivityAdModule.provideBidResponseController, on its provider of no bid caches. */
    @Provides
    @ActivityScope
    static BidResponseController bidResponseController() {
        return new BidResponseController(new IBidResponseManagersProvider() { });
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
