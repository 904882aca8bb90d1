/*
 * Supplies a BannerAdManagerBase to Dagger by passing an AdFactory and the Activity to the
 * module's provideBannerAdManager. The two providers are stored at construction and only queried
 * inside get(). So every get() pulls current values from them and calls the module again, with
 * nothing cached here. The static provideBannerAdManager holds the module call and the null check,
 * so it can also be used without a factory instance.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import co.milavia.bricks.ads.BannerAdManagerBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.AdFactory;

@DaggerGenerated
public final class ActivityModule_ProvideBannerAdManagerFactory implements Factory<BannerAdManagerBase> {
    private final ActivityModule module;
    private final Provider<AdFactory> adFactoryProvider;
    private final Provider<Activity> activityProvider;

    public ActivityModule_ProvideBannerAdManagerFactory(ActivityModule module,
                                                        Provider<AdFactory> adFactoryProvider,
                                                        Provider<Activity> activityProvider) {
        this.module = module;
        this.adFactoryProvider = adFactoryProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public BannerAdManagerBase get() {
        // Java evaluates arguments left to right, so the AdFactory is fetched before the Activity,
        // and if either provider throws, the module is never called.
        return provideBannerAdManager(module, adFactoryProvider.get(), activityProvider.get());
    }

    public static ActivityModule_ProvideBannerAdManagerFactory create(ActivityModule module,
                                                                      Provider<AdFactory> adFactoryProvider,
                                                                      Provider<Activity> activityProvider) {
        return new ActivityModule_ProvideBannerAdManagerFactory(module, adFactoryProvider, activityProvider);
    }

    public static BannerAdManagerBase provideBannerAdManager(ActivityModule module,
                                                             AdFactory adFactory,
                                                             Activity activity) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // missing manager fails here rather than at the place that injects it.
        return Preconditions.checkNotNullFromProvides(module.provideBannerAdManager(adFactory, activity));
    }
}
