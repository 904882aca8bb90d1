/*
 * Supplies a DWHCompressCriterion built by AppModule.provideDWHCompressCriterion from a
 * GarlaVelAppFeaturesHelper. Calling get() resolves the helper and passes it to the static method.
 * The static method calls the module and throws if the result is null.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.rest.logging.DWHCompressCriterion;

/**
 * Supplies DWHCompressCriterion, which depends on GarlaVelAppFeaturesHelper. No value is cached
 * here.
 */
@DaggerGenerated
public final class AppModule_ProvideDWHCompressCriterionFactory implements Factory<DWHCompressCriterion> {
  private final AppModule module;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public AppModule_ProvideDWHCompressCriterionFactory(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.module = module;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public DWHCompressCriterion get() {
    // The features helper is obtained from its provider on every get(). Whether the same helper is
    // shared depends on that provider's scope, not on this factory.
    return provideDWHCompressCriterion(module, appFeaturesHelperProvider.get());
  }

  public static AppModule_ProvideDWHCompressCriterionFactory create(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new AppModule_ProvideDWHCompressCriterionFactory(module, appFeaturesHelperProvider);
  }

  public static DWHCompressCriterion provideDWHCompressCriterion(AppModule module,
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    // A null criterion from the module becomes a NullPointerException here, so the failure shows
    // up at injection time.
    return Preconditions.checkNotNullFromProvides(module.provideDWHCompressCriterion(appFeaturesHelper));
  }
}
