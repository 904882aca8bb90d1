/*
 * Supplies BatteryLogger instances to Dagger, building each around an InnerEventsTracker taken
 * from a Provider.
 */
package mobi.garlavel.analytics.system.battery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class BatteryLogger_Factory implements Factory<BatteryLogger> {
  private final Provider<InnerEventsTracker> trackerProvider;

  public BatteryLogger_Factory(Provider<InnerEventsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public BatteryLogger get() {
    // The tracker is resolved only when get() runs, and every call constructs a separate
    // BatteryLogger.
    return newInstance(trackerProvider.get());
  }

  public static BatteryLogger_Factory create(Provider<InnerEventsTracker> trackerProvider) {
    return new BatteryLogger_Factory(trackerProvider);
  }

  /**
   * Static path for callers that already hold a tracker; get() routes through it.
   */
  public static BatteryLogger newInstance(InnerEventsTracker tracker) {
    return new BatteryLogger(tracker);
  }
}
