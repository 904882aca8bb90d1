/*
 * Creates an AdInnerEventsTracker around a single InnerStat, fetched from its provider on each
 * get(), so repeated calls return distinct trackers.
 */
package mobi.garlavel.analytics.inner.monetization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerStat;

@DaggerGenerated
public final class AdInnerEventsTracker_Factory implements Factory<AdInnerEventsTracker> {
  private final Provider<InnerStat> innerStatProvider;

  public AdInnerEventsTracker_Factory(Provider<InnerStat> innerStatProvider) {
    this.innerStatProvider = innerStatProvider;
  }

  @Override
  public AdInnerEventsTracker get() {
    return newInstance(innerStatProvider.get());
  }

  /**
   * Only stores the provider; no InnerStat is fetched until get() is called.
   */
  public static AdInnerEventsTracker_Factory create(Provider<InnerStat> innerStatProvider) {
    return new AdInnerEventsTracker_Factory(innerStatProvider);
  }

  /**
   * Passes the given InnerStat straight to the constructor without consulting any provider.
   */
  public static AdInnerEventsTracker newInstance(InnerStat innerStat) {
    return new AdInnerEventsTracker(innerStat);
  }
}
