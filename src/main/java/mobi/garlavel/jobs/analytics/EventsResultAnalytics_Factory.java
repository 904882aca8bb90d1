/*
 * Builds EventsResultAnalytics for Dagger; the class takes no dependencies, so get just calls
 * newInstance and the no-argument constructor.
 */
package mobi.garlavel.jobs.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class EventsResultAnalytics_Factory implements Factory<EventsResultAnalytics> {
  @Override
  public EventsResultAnalytics get() {
    return newInstance();
  }

  public static EventsResultAnalytics_Factory create() {
    // Always returns the one shared factory from InstanceHolder, which is created when that holder
    // class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static EventsResultAnalytics newInstance() {
    return new EventsResultAnalytics();
  }

  private static final class InstanceHolder {
    private static final EventsResultAnalytics_Factory INSTANCE = new EventsResultAnalytics_Factory();
  }
}
