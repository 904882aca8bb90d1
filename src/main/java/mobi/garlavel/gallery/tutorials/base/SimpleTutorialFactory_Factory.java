/*
 * Builds SimpleTutorialFactory objects for Dagger with no dependencies. get and newInstance each
 * create a new one, while create always returns the single factory held in the nested holder
 * class.
 */
package mobi.garlavel.gallery.tutorials.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SimpleTutorialFactory_Factory implements Factory<SimpleTutorialFactory> {
  @Override
  public SimpleTutorialFactory get() {
    return newInstance();
  }

  public static SimpleTutorialFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleTutorialFactory newInstance() {
    return new SimpleTutorialFactory();
  }

  private static final class InstanceHolder {
    private static final SimpleTutorialFactory_Factory INSTANCE = new SimpleTutorialFactory_Factory();
  }
}
