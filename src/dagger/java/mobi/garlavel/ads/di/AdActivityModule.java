package mobi.garlavel.ads.di;

import co.milavia.bricks.ads.headerbidding.cache.BidResponseController;
import co.milavia.bricks.ads.headerbidding.cache.IBidResponseManagersProvider;
import dagger.Module;
import dagger.Provides;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.main.ad.BannerAdController;
import mobi.garlavel.main.ad.FakeBannerAdController;

/**
 * The activity's ads (ActivityAdModule), as far as their classes are in the build.
 */
@Module
public abstract class AdActivityModule {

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
}
