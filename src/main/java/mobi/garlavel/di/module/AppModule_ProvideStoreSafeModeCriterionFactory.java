/*
 * Turns the feature helper into a StoreSafeModeCriterion through the module's
 * provideStoreSafeModeCriterion(). get(), create() and outside callers all lead to that one module
 * method, and the static overload takes a helper directly for callers that already have one.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;

/**
 * Builds a StoreSafeModeCriterion from GarlaVelAppFeaturesHelper. The helper is pulled from its
 * provider on each get(), so this factory caches neither the criterion nor the helper.
 */
@DaggerGenerated
public final class AppModule_ProvideStoreSafeModeCriterionFactory implements Factory<StoreSafeModeCriterion> {
  private final AppModule module;

  /**
   * get() calls this provider without a null check, so a null provider fails with a
   * NullPointerException at the first get() rather than at construction.
   */
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public AppModule_ProvideStoreSafeModeCriterionFactory(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public StoreSafeModeCriterion get() {
    return provideStoreSafeModeCriterion(module, helperProvider.get());
  }

  public static AppModule_ProvideStoreSafeModeCriterionFactory create(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new AppModule_ProvideStoreSafeModeCriterionFactory(module, helperProvider);
  }

  public static StoreSafeModeCriterion provideStoreSafeModeCriterion(AppModule instance,
      GarlaVelAppFeaturesHelper helper) {
    // A null criterion from the module is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreSafeModeCriterion(helper));
  }
}
