/*
 * Supplies a WrongRevenueTracker to Dagger by passing a LogsFacade into the module's
 * provideMaxWrongRevenueTracker. The LogsFacade is resolved only when get() runs, and each get()
 * calls the module again.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.common.WrongRevenueTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;

@DaggerGenerated
public final class ActivityModule_ProvideMaxWrongRevenueTrackerFactory implements Factory<WrongRevenueTracker> {
    private final ActivityModule module;
    /**
     * This provider is queried once per get(); whether the same LogsFacade comes back each time
     * depends on how it is bound.
     */
    private final Provider<LogsFacade> logsFacadeProvider;

    public ActivityModule_ProvideMaxWrongRevenueTrackerFactory(ActivityModule module, Provider<LogsFacade> logsFacadeProvider) {
        this.module = module;
        this.logsFacadeProvider = logsFacadeProvider;
    }

    @Override
    public WrongRevenueTracker get() {
        return provideMaxWrongRevenueTracker(module, logsFacadeProvider.get());
    }

    public static ActivityModule_ProvideMaxWrongRevenueTrackerFactory create(ActivityModule module,
            Provider<LogsFacade> logsFacadeProvider) {
        return new ActivityModule_ProvideMaxWrongRevenueTrackerFactory(module, logsFacadeProvider);
    }

    public static WrongRevenueTracker provideMaxWrongRevenueTracker(ActivityModule module, LogsFacade logsFacade) {
        // A null tracker from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(module.provideMaxWrongRevenueTracker(logsFacade));
    }
}
