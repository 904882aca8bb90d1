/*
 * Supplies MapAnnounceIntentFiller objects, which need no dependencies, through one factory shared
 * by all callers of create().
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MapAnnounceIntentFiller_Factory implements Factory<MapAnnounceIntentFiller> {
  @Override
  public MapAnnounceIntentFiller get() {
    return newInstance();
  }

  public static MapAnnounceIntentFiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapAnnounceIntentFiller newInstance() {
    // Although the factory is shared, every call builds a distinct filler with the no-argument
    // constructor.
    return new MapAnnounceIntentFiller();
  }

  private static final class InstanceHolder {
    private static final MapAnnounceIntentFiller_Factory INSTANCE = new MapAnnounceIntentFiller_Factory();
  }
}
