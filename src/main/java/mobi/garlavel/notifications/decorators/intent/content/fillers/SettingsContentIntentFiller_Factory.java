/*
 * Supplies SettingsContentIntentFiller objects, which need no constructor arguments, so the
 * factory keeps no state and a single copy is reused.
 */
package mobi.garlavel.notifications.decorators.intent.content.fillers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SettingsContentIntentFiller_Factory implements Factory<SettingsContentIntentFiller> {
  @Override
  public SettingsContentIntentFiller get() {
    // Delegates to newInstance, so direct construction and provider-based construction share one
    // path.
    return newInstance();
  }

  public static SettingsContentIntentFiller_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsContentIntentFiller newInstance() {
    return new SettingsContentIntentFiller();
  }

  private static final class InstanceHolder {
    private static final SettingsContentIntentFiller_Factory INSTANCE = new SettingsContentIntentFiller_Factory();
  }
}
