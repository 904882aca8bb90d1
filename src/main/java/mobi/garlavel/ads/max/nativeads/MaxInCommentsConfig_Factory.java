/*
 * Builds MaxInCommentsConfig objects for Dagger by taking an AppExperiments from its provider and
 * passing it to the constructor; nothing is cached, so each get() yields a new config.
 */
package mobi.garlavel.ads.max.nativeads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import app.experiments.holder.AppExperiments;

@DaggerGenerated
public final class MaxInCommentsConfig_Factory implements Factory<MaxInCommentsConfig> {
  private final Provider<AppExperiments> appExperimentsHelperProvider;

  public MaxInCommentsConfig_Factory(
      Provider<AppExperiments> appExperimentsHelperProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
  }

  @Override
  public MaxInCommentsConfig get() {
    // The provider is asked on every call, so whether configs share one AppExperiments depends on
    // how that provider is bound.
    return newInstance(appExperimentsHelperProvider.get());
  }

  public static MaxInCommentsConfig_Factory create(
      Provider<AppExperiments> appExperimentsHelperProvider) {
    return new MaxInCommentsConfig_Factory(appExperimentsHelperProvider);
  }

  public static MaxInCommentsConfig newInstance(AppExperiments appExperimentsHelper) {
    return new MaxInCommentsConfig(appExperimentsHelper);
  }
}
