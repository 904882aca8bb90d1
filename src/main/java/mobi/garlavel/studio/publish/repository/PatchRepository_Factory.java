/*
 * Supplies PatchRepository instances, which take no constructor arguments. The factory is one
 * shared object created on first use of InstanceHolder, yet each get() returns a new repository.
 */
package mobi.garlavel.studio.publish.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatchRepository_Factory implements Factory<PatchRepository> {
  @Override
  public PatchRepository get() {
    return newInstance();
  }

  public static PatchRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatchRepository newInstance() {
    return new PatchRepository();
  }

  private static final class InstanceHolder {
    private static final PatchRepository_Factory INSTANCE = new PatchRepository_Factory();
  }
}
