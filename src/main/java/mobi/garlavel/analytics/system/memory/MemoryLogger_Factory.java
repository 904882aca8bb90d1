/*
 * Dagger factory that builds MemoryLogger from two providers, an InnerEventsTracker and a
 * LogsFacade. get() resolves both on each call and forwards them through newInstance; create only
 * stores the providers.
 */
package mobi.garlavel.analytics.system.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.analytics.logs.LogsFacade;

@DaggerGenerated
public final class MemoryLogger_Factory implements Factory<MemoryLogger> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  public MemoryLogger_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<LogsFacade> logsFacadeProvider) {
    this.trackerProvider = trackerProvider;
    this.logsFacadeProvider = logsFacadeProvider;
  }

  @Override
  public MemoryLogger get() {
    // The tracker is resolved before the logs facade, matching MemoryLogger's constructor order.
    // Because the two types differ, a swapped order here or in newInstance would fail to compile
    // rather than mix them up.
    return newInstance(trackerProvider.get(), logsFacadeProvider.get());
  }

  public static MemoryLogger_Factory create(Provider<InnerEventsTracker> trackerProvider,
      Provider<LogsFacade> logsFacadeProvider) {
    return new MemoryLogger_Factory(trackerProvider, logsFacadeProvider);
  }

  public static MemoryLogger newInstance(InnerEventsTracker tracker, LogsFacade logsFacade) {
    return new MemoryLogger(tracker, logsFacade);
  }
}
