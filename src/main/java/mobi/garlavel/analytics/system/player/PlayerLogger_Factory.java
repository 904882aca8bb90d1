/*
 * Dagger factory that builds PlayerLogger from an InnerEventsTracker provider. get() resolves the
 * tracker on each call and hands it to newInstance, which invokes the constructor, so every call
 * yields a separate logger; create only wraps the provider.
 */
package mobi.garlavel.analytics.system.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class PlayerLogger_Factory implements Factory<PlayerLogger> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public PlayerLogger_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PlayerLogger get() {
    return newInstance(trackerProvider.get());
  }

  public static PlayerLogger_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new PlayerLogger_Factory(trackerProvider);
  }

  public static PlayerLogger newInstance(InnerEventsTracker tracker) {
    return new PlayerLogger(tracker);
  }
}
