package mobi.garlavel.app.controllers;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.util.TimeMillisProvider;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

/**
 * Dagger factory for FeaturedController, taking its deep-link processor, lifecycle and time
 * provider.
 */
@DaggerGenerated
public final class FeaturedController_Factory implements Factory<FeaturedController> {
  private final Provider<DeepLinkingProcessor> deepLinkProcessorProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<TimeMillisProvider> timeMillisProvider;

  public FeaturedController_Factory(
      Provider<DeepLinkingProcessor> deepLinkProcessorProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<TimeMillisProvider> timeMillisProvider) {
    this.deepLinkProcessorProvider = deepLinkProcessorProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.timeMillisProvider = timeMillisProvider;
  }

  @Override
  public FeaturedController get() {
    // The three providers are resolved in this order and a new controller is built per call. All
    // three types differ, so a misordered argument fails to compile rather than miswiring.
    return newInstance(deepLinkProcessorProvider.get(), lifecycleProvider.get(), timeMillisProvider.get());
  }

  public static FeaturedController_Factory create(
      Provider<DeepLinkingProcessor> deepLinkProcessorProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<TimeMillisProvider> timeMillisProvider) {
    return new FeaturedController_Factory(deepLinkProcessorProvider, lifecycleProvider, timeMillisProvider);
  }

  /**
   * timeMillis is a TimeMillisProvider object, not a time value. The controller reads time through
   * it rather than receiving a fixed number here.
   */
  public static FeaturedController newInstance(
      DeepLinkingProcessor deepLinkProcessor, Lifecycle lifecycle, TimeMillisProvider timeMillis) {
    return new FeaturedController(deepLinkProcessor, lifecycle, timeMillis);
  }
}
