/*
 * Supplies StorageEventTracker instances to Dagger, wrapping an InnerEventsTracker drawn from a
 * Provider.
 */
package mobi.garlavel.analytics.logs.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class StorageEventTracker_Factory implements Factory<StorageEventTracker> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public StorageEventTracker_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StorageEventTracker get() {
    // The inner tracker is resolved at each get(), and each call yields a distinct
    // StorageEventTracker even if the provider returns the same inner tracker.
    return newInstance(trackerProvider.get());
  }

  public static StorageEventTracker_Factory create(
      Provider<InnerEventsTracker> trackerProvider) {
    return new StorageEventTracker_Factory(trackerProvider);
  }

  public static StorageEventTracker newInstance(InnerEventsTracker tracker) {
    return new StorageEventTracker(tracker);
  }
}
