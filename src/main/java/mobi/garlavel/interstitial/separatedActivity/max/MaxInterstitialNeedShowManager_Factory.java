/*
 * Builds MaxInterstitialNeedShowManager for Dagger from two providers, one for the
 * MaxInterstitialSeparatedActivityConfig and one for the InterstitialSeparatedActivityWarmManager.
 * The component calls create once with both providers, then calls get for each request. get pulls
 * one value from each provider and passes them to newInstance, which runs the constructor. Code
 * that already holds both objects can call newInstance directly and skip the providers.
 */
package mobi.garlavel.interstitial.separatedActivity.max;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.interstitial.separatedActivity.InterstitialSeparatedActivityWarmManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaxInterstitialNeedShowManager_Factory implements Factory<MaxInterstitialNeedShowManager> {
  // Kept unresolved until get runs, so building the factory does not build a config.
  private final Provider<MaxInterstitialSeparatedActivityConfig> configProvider;

  private final Provider<InterstitialSeparatedActivityWarmManager> interstitialSeparatedActivityWarmManagerProvider;

  public MaxInterstitialNeedShowManager_Factory(
      Provider<MaxInterstitialSeparatedActivityConfig> configProvider,
      Provider<InterstitialSeparatedActivityWarmManager> interstitialSeparatedActivityWarmManagerProvider) {
    this.configProvider = configProvider;
    this.interstitialSeparatedActivityWarmManagerProvider = interstitialSeparatedActivityWarmManagerProvider;
  }

  @Override
  public MaxInterstitialNeedShowManager get() {
    // The config provider is asked before the warm manager's provider. Nothing is cached here, so
    // each call constructs a new manager.
    return newInstance(configProvider.get(), interstitialSeparatedActivityWarmManagerProvider.get());
  }

  public static MaxInterstitialNeedShowManager_Factory create(
      Provider<MaxInterstitialSeparatedActivityConfig> configProvider,
      Provider<InterstitialSeparatedActivityWarmManager> interstitialSeparatedActivityWarmManagerProvider) {
    return new MaxInterstitialNeedShowManager_Factory(configProvider, interstitialSeparatedActivityWarmManagerProvider);
  }

  public static MaxInterstitialNeedShowManager newInstance(
      MaxInterstitialSeparatedActivityConfig config,
      InterstitialSeparatedActivityWarmManager interstitialSeparatedActivityWarmManager) {
    return new MaxInterstitialNeedShowManager(config, interstitialSeparatedActivityWarmManager);
  }
}
