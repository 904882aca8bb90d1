/*
 * Turns the feature helper into RecyclerPoolAdjustmentParams through the module's
 * provideRecyclerPoolParams(). The factory holds only the module and the helper provider, and both
 * get() and outside callers go through the static provideRecyclerPoolParams.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Derives RecyclerPoolAdjustmentParams from GarlaVelAppFeaturesHelper. Each get() asks the helper
 * provider again, so the params reflect the helper returned at that call.
 */
@DaggerGenerated
public final class AppModule_ProvideRecyclerPoolParamsFactory implements Factory<RecyclerPoolAdjustmentParams> {
  private final AppModule module;

  /**
   * get() dereferences this provider without a check, so a null provider surfaces as a
   * NullPointerException on the first get().
   */
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public AppModule_ProvideRecyclerPoolParamsFactory(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RecyclerPoolAdjustmentParams get() {
    return provideRecyclerPoolParams(module, helperProvider.get());
  }

  public static AppModule_ProvideRecyclerPoolParamsFactory create(AppModule module,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new AppModule_ProvideRecyclerPoolParamsFactory(module, helperProvider);
  }

  public static RecyclerPoolAdjustmentParams provideRecyclerPoolParams(AppModule instance,
      GarlaVelAppFeaturesHelper helper) {
    // The static form lets callers that already hold a helper skip the provider; the module result
    // is still null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideRecyclerPoolParams(helper));
  }
}
