/*
 * Builds TutorialFirstLaunchProvider objects for Dagger, and the provider needs no dependencies.
 * get and newInstance each return a new instance, while create returns one shared factory held in
 * a nested holder class.
 */
package mobi.garlavel.gallery.tutorials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TutorialFirstLaunchProvider_Factory implements Factory<TutorialFirstLaunchProvider> {
  @Override
  public TutorialFirstLaunchProvider get() {
    return newInstance();
  }

  public static TutorialFirstLaunchProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutorialFirstLaunchProvider newInstance() {
    return new TutorialFirstLaunchProvider();
  }

  /**
   * The JVM initializes this holder, and with it the shared factory, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TutorialFirstLaunchProvider_Factory INSTANCE = new TutorialFirstLaunchProvider_Factory();
  }
}
