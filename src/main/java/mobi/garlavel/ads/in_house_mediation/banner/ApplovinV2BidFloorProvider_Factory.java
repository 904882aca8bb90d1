/*
 * Supplies Dagger with ApplovinV2BidFloorProvider objects built from an AppExperiments dependency.
 * get() resolves the stored provider and forwards the value to newInstance(), the single place
 * that calls the constructor.
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class ApplovinV2BidFloorProvider_Factory implements Factory<ApplovinV2BidFloorProvider> {
  /**
   * Supplies the AppExperiments holder that get() resolves on every call and passes as the
   * constructor's only argument.
   */
  private final Provider<AppExperiments> experimentsHelperProvider;

  public ApplovinV2BidFloorProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public ApplovinV2BidFloorProvider get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static ApplovinV2BidFloorProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new ApplovinV2BidFloorProvider_Factory(experimentsHelperProvider);
  }

  public static ApplovinV2BidFloorProvider newInstance(AppExperiments experimentsHelper) {
    return new ApplovinV2BidFloorProvider(experimentsHelper);
  }
}
