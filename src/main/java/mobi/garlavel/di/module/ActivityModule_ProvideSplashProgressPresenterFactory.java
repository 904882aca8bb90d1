/*
 * Supplies the SplashProgressPresenter chosen by the module's provideSplashProgressPresenter from
 * two candidates, DefaultSplashProgressPresenter and KekeSplashPresenter. Both are passed as Lazy
 * handles, so neither is built just to make the choice. Only a candidate whose Lazy the module or
 * the result reads gets created.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.splash.SplashProgressPresenter;
import mobi.garlavel.splash.presenter.DefaultSplashProgressPresenter;
import mobi.garlavel.splash.presenter.KekeSplashPresenter;

@DaggerGenerated
public final class ActivityModule_ProvideSplashProgressPresenterFactory implements Factory<SplashProgressPresenter> {
    private final ActivityModule module;
    /**
     * This provider and the one below are never called directly by this class; they reach the
     * module only through DoubleCheck.lazy.
     */
    private final Provider<DefaultSplashProgressPresenter> defaultPresenterProvider;
    private final Provider<KekeSplashPresenter> kekePresenterProvider;

    public ActivityModule_ProvideSplashProgressPresenterFactory(ActivityModule module,
            Provider<DefaultSplashProgressPresenter> defaultPresenterProvider,
            Provider<KekeSplashPresenter> kekePresenterProvider) {
        this.module = module;
        this.defaultPresenterProvider = defaultPresenterProvider;
        this.kekePresenterProvider = kekePresenterProvider;
    }

    @Override
    public SplashProgressPresenter get() {
        // Wrapping both presenters in Lazy lets the module pick one and call get() on it alone.
        // For example, if it reads only defaultPresenter.get(), the Keke provider is never
        // invoked. Each Lazy caches its presenter after the first read.
        return provideSplashProgressPresenter(module, DoubleCheck.lazy(defaultPresenterProvider), DoubleCheck.lazy(kekePresenterProvider));
    }

    public static ActivityModule_ProvideSplashProgressPresenterFactory create(ActivityModule module,
            Provider<DefaultSplashProgressPresenter> defaultPresenterProvider,
            Provider<KekeSplashPresenter> kekePresenterProvider) {
        return new ActivityModule_ProvideSplashProgressPresenterFactory(module, defaultPresenterProvider, kekePresenterProvider);
    }

    public static SplashProgressPresenter provideSplashProgressPresenter(ActivityModule module,
            Lazy<DefaultSplashProgressPresenter> defaultPresenter, Lazy<KekeSplashPresenter> kekePresenter) {
        // A null presenter from the module is rejected here with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSplashProgressPresenter(defaultPresenter, kekePresenter));
    }
}
