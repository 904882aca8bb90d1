/*
 * Builds UpdateDescriptionRepository objects for Dagger, and the repository needs no dependencies.
 * get and newInstance each return a new repository, while create returns one shared factory kept
 * in a nested holder class.
 */
package mobi.garlavel.gallery.summary.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UpdateDescriptionRepository_Factory implements Factory<UpdateDescriptionRepository> {
  @Override
  public UpdateDescriptionRepository get() {
    return newInstance();
  }

  public static UpdateDescriptionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateDescriptionRepository newInstance() {
    return new UpdateDescriptionRepository();
  }

  /**
   * The JVM initializes this holder, and with it the shared factory, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UpdateDescriptionRepository_Factory INSTANCE = new UpdateDescriptionRepository_Factory();
  }
}
