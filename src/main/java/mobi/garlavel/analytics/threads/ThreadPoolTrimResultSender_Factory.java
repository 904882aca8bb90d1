/*
 * Dagger factory that builds ThreadPoolTrimResultSender from a LogsFacade and a
 * GarlaVelAppFeaturesHelper, each supplied by its own provider. create stores the providers; get()
 * resolves them and passes them to newInstance.
 */
package mobi.garlavel.analytics.threads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class ThreadPoolTrimResultSender_Factory implements Factory<ThreadPoolTrimResultSender> {
  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ThreadPoolTrimResultSender_Factory(Provider<LogsFacade> logsFacadeProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.logsFacadeProvider = logsFacadeProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ThreadPoolTrimResultSender get() {
    // Both providers are resolved on every call in constructor order, logs facade first, so two
    // get() calls give two separate senders.
    return newInstance(logsFacadeProvider.get(), featuresHelperProvider.get());
  }

  public static ThreadPoolTrimResultSender_Factory create(Provider<LogsFacade> logsFacadeProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ThreadPoolTrimResultSender_Factory(logsFacadeProvider, featuresHelperProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no providers.
   */
  public static ThreadPoolTrimResultSender newInstance(LogsFacade logsFacade,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new ThreadPoolTrimResultSender(logsFacade, featuresHelper);
  }
}
