/*
 * Supplies PushRegisterAnalytics objects to Dagger. The factory keeps providers for the events
 * tracker and the installation repository, resolves both each time get() is called, and passes
 * them to the constructor through newInstance().
 */
package mobi.garlavel.push.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.installation.InstallationRepository;

@DaggerGenerated
public final class PushRegisterAnalytics_Factory implements Factory<PushRegisterAnalytics> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<InstallationRepository> repositoryProvider;

  public PushRegisterAnalytics_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<InstallationRepository> repositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The providers are read on every call, not when the factory is built, so each call yields a new
   * analytics object made from whatever the providers return at that moment.
   */
  @Override
  public PushRegisterAnalytics get() {
    return newInstance(trackerProvider.get(), repositoryProvider.get());
  }

  public static PushRegisterAnalytics_Factory create(
      Provider<InnerEventsTracker> trackerProvider,
      Provider<InstallationRepository> repositoryProvider) {
    return new PushRegisterAnalytics_Factory(trackerProvider, repositoryProvider);
  }

  public static PushRegisterAnalytics newInstance(InnerEventsTracker tracker,
      InstallationRepository repository) {
    return new PushRegisterAnalytics(tracker, repository);
  }
}
