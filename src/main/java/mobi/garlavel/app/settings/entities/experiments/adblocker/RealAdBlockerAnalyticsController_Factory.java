/*
 * Dagger factory for RealAdBlockerAnalyticsController, which needs three collaborators: the
 * analytics repository, the experiments helper and the inner events tracker. create() stores the
 * three providers. get() pulls one instance from each provider and passes them to newInstance,
 * which calls the constructor directly. The factory keeps no instance, so each get() builds a
 * fresh controller with whatever its providers return at that time.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RealAdBlockerAnalyticsController_Factory implements Factory<RealAdBlockerAnalyticsController> {
  private final Provider<AdBlockerAnalyticsRepository> repositoryProvider;

  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public RealAdBlockerAnalyticsController_Factory(
      Provider<AdBlockerAnalyticsRepository> repositoryProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RealAdBlockerAnalyticsController get() {
    // Java evaluates arguments left to right, so the repository, and through its factory an
    // OkHttpClientFactory, is obtained before the helper and the tracker. Any failure while
    // building the repository stops the call before the other two are requested.
    return newInstance(repositoryProvider.get(), helperProvider.get(), trackerProvider.get());
  }

  public static RealAdBlockerAnalyticsController_Factory create(
      Provider<AdBlockerAnalyticsRepository> repositoryProvider,
      Provider<GarlaVelAppExperimentsHelper> helperProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new RealAdBlockerAnalyticsController_Factory(repositoryProvider, helperProvider, trackerProvider);
  }

  public static RealAdBlockerAnalyticsController newInstance(AdBlockerAnalyticsRepository repository,
      GarlaVelAppExperimentsHelper helper, InnerEventsTracker tracker) {
    return new RealAdBlockerAnalyticsController(repository, helper, tracker);
  }
}
