/*
 * Produces RemoveRepository objects from its no-argument constructor. create() returns the single
 * factory held by InstanceHolder, initialized by the class loader on first access, while get()
 * still makes a new repository each time.
 */
package mobi.garlavel.studio.publish.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveRepository_Factory implements Factory<RemoveRepository> {
  @Override
  public RemoveRepository get() {
    return newInstance();
  }

  public static RemoveRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveRepository newInstance() {
    return new RemoveRepository();
  }

  private static final class InstanceHolder {
    private static final RemoveRepository_Factory INSTANCE = new RemoveRepository_Factory();
  }
}
