/*
 * Dagger factory that builds FrameRateLogger instances from an InnerEventsTracker provider. get()
 * resolves the provider on every call and passes the tracker to newInstance, which calls the
 * constructor directly, so each call yields a new logger; create only wraps the provider.
 */
package mobi.garlavel.analytics.system.framerate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class FrameRateLogger_Factory implements Factory<FrameRateLogger> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public FrameRateLogger_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FrameRateLogger get() {
    return newInstance(trackerProvider.get());
  }

  public static FrameRateLogger_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new FrameRateLogger_Factory(trackerProvider);
  }

  public static FrameRateLogger newInstance(InnerEventsTracker tracker) {
    return new FrameRateLogger(tracker);
  }
}
