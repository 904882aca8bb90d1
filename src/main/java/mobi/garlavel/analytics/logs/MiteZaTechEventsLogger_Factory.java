/*
 * Acts as the injection provider for MiteZaTechEventsLogger: create() wraps two providers, and
 * get() turns them into a new logger through newInstance.
 */
package mobi.garlavel.analytics.logs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Creates a MiteZaTechEventsLogger from a LogsFacade and an GarlaVelAppFeaturesHelper, both fetched
 * again on each get().
 */
@DaggerGenerated
public final class MiteZaTechEventsLogger_Factory implements Factory<MiteZaTechEventsLogger> {
  private final Provider<LogsFacade> facadeProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public MiteZaTechEventsLogger_Factory(Provider<LogsFacade> facadeProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.facadeProvider = facadeProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public MiteZaTechEventsLogger get() {
    // The facade is requested before the helper; neither is cached here, so whether loggers share
    // them depends on how the providers are scoped.
    return newInstance(facadeProvider.get(), helperProvider.get());
  }

  public static MiteZaTechEventsLogger_Factory create(Provider<LogsFacade> facadeProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new MiteZaTechEventsLogger_Factory(facadeProvider, helperProvider);
  }

  /**
   * Static path that builds a logger from objects already in hand, with no provider involved.
   */
  public static MiteZaTechEventsLogger newInstance(LogsFacade facade,
      GarlaVelAppFeaturesHelper helper) {
    return new MiteZaTechEventsLogger(facade, helper);
  }
}
