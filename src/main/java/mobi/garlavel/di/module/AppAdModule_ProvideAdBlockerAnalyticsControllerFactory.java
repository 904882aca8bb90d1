/*
 * Supplies an AdBlockerAnalyticsController by passing the module a lazily created
 * RealAdBlockerAnalyticsController and an eagerly resolved AdBlockerAnalyticsCriterion. The module
 * method decides what to return, and the concrete controller is only built if that method calls
 * get() on the Lazy.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsController;
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsCriterion;
import mobi.garlavel.app.settings.entities.experiments.adblocker.RealAdBlockerAnalyticsController;

@DaggerGenerated
public final class AppAdModule_ProvideAdBlockerAnalyticsControllerFactory implements Factory<AdBlockerAnalyticsController> {
  private final AppAdModule module;

  /**
   * Not called at get() time; it is wrapped in a Lazy so the module can defer or skip creating the
   * concrete controller.
   */
  private final Provider<RealAdBlockerAnalyticsController> analyticsControllerProvider;

  private final Provider<AdBlockerAnalyticsCriterion> analyticsCriterionProvider;

  public AppAdModule_ProvideAdBlockerAnalyticsControllerFactory(AppAdModule module,
      Provider<RealAdBlockerAnalyticsController> analyticsControllerProvider,
      Provider<AdBlockerAnalyticsCriterion> analyticsCriterionProvider) {
    this.module = module;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.analyticsCriterionProvider = analyticsCriterionProvider;
  }

  @Override
  public AdBlockerAnalyticsController get() {
    // DoubleCheck.lazy memoizes per wrapper, and a new Lazy is made on every get(). The
    // RealAdBlockerAnalyticsController is therefore created at most once per Lazy, but possibly
    // once per get() call unless its provider itself caches.
    return provideAdBlockerAnalyticsController(module, DoubleCheck.lazy(analyticsControllerProvider), analyticsCriterionProvider.get());
  }

  public static AppAdModule_ProvideAdBlockerAnalyticsControllerFactory create(AppAdModule module,
      Provider<RealAdBlockerAnalyticsController> analyticsControllerProvider,
      Provider<AdBlockerAnalyticsCriterion> analyticsCriterionProvider) {
    return new AppAdModule_ProvideAdBlockerAnalyticsControllerFactory(module, analyticsControllerProvider, analyticsCriterionProvider);
  }

  public static AdBlockerAnalyticsController provideAdBlockerAnalyticsController(AppAdModule instance,
      Lazy<RealAdBlockerAnalyticsController> analyticsController,
      AdBlockerAnalyticsCriterion analyticsCriterion) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdBlockerAnalyticsController(analyticsController, analyticsCriterion));
  }
}
