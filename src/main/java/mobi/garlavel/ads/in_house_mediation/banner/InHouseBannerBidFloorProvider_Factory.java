/*
 * Supplies Dagger with InHouseBannerBidFloorProvider objects, each built from an AppExperiments
 * dependency. The constructor or create() keeps the provider, and only get() resolves it before
 * handing the result to newInstance().
 */
package mobi.garlavel.ads.in_house_mediation.banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class InHouseBannerBidFloorProvider_Factory implements Factory<InHouseBannerBidFloorProvider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  public InHouseBannerBidFloorProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseBannerBidFloorProvider get() {
    // Each call builds a new InHouseBannerBidFloorProvider from a freshly resolved AppExperiments.
    // Whether that state is shared depends on how the provider is scoped.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseBannerBidFloorProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new InHouseBannerBidFloorProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseBannerBidFloorProvider newInstance(
      AppExperiments experimentsHelper) {
    return new InHouseBannerBidFloorProvider(experimentsHelper);
  }
}
