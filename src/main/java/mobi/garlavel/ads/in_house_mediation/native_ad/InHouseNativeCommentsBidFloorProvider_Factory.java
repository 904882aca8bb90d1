/*
 * Supplies InHouseNativeCommentsBidFloorProvider instances from a single AppExperiments provider.
 * get() takes a value from that provider on each call and passes it through newInstance to the
 * constructor, so every call yields a distinct object. create() is the static way to build the
 * factory from the provider.
 */
package mobi.garlavel.ads.in_house_mediation.native_ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class InHouseNativeCommentsBidFloorProvider_Factory implements Factory<InHouseNativeCommentsBidFloorProvider> {
  private final Provider<AppExperiments> experimentsHelperProvider;

  public InHouseNativeCommentsBidFloorProvider_Factory(
      Provider<AppExperiments> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public InHouseNativeCommentsBidFloorProvider get() {
    // The experiments value is fetched when get() is called, not when the factory is built.
    return newInstance(experimentsHelperProvider.get());
  }

  public static InHouseNativeCommentsBidFloorProvider_Factory create(
      Provider<AppExperiments> experimentsHelperProvider) {
    return new InHouseNativeCommentsBidFloorProvider_Factory(experimentsHelperProvider);
  }

  public static InHouseNativeCommentsBidFloorProvider newInstance(
      AppExperiments experimentsHelper) {
    return new InHouseNativeCommentsBidFloorProvider(experimentsHelper);
  }
}
