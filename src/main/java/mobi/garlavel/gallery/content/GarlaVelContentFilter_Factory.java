/*
 * Wires an IUnreadContentFilter into new GarlaVelContentFilter objects for Dagger. The constructor
 * and create() produce one factory per provider, and newInstance does the actual construction.
 */
package mobi.garlavel.gallery.content;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.unreadprogress.filter.IUnreadContentFilter;

/**
 * Supplies GarlaVelContentFilter with an IUnreadContentFilter taken from the provider on each get(),
 * not when the factory is constructed.
 */
@DaggerGenerated
public final class GarlaVelContentFilter_Factory implements Factory<GarlaVelContentFilter> {
  private final Provider<IUnreadContentFilter> unreadContentFilterProvider;

  public GarlaVelContentFilter_Factory(
      Provider<IUnreadContentFilter> unreadContentFilterProvider) {
    this.unreadContentFilterProvider = unreadContentFilterProvider;
  }

  @Override
  public GarlaVelContentFilter get() {
    return newInstance(unreadContentFilterProvider.get());
  }

  public static GarlaVelContentFilter_Factory create(
      Provider<IUnreadContentFilter> unreadContentFilterProvider) {
    return new GarlaVelContentFilter_Factory(unreadContentFilterProvider);
  }

  /**
   * Static, so code that already holds an IUnreadContentFilter can build the filter without a
   * provider. get() routes through it as well, which keeps the constructor call in one place.
   */
  public static GarlaVelContentFilter newInstance(IUnreadContentFilter unreadContentFilter) {
    return new GarlaVelContentFilter(unreadContentFilter);
  }
}
