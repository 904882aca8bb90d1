/*
 * Supplies EmptyBinder instances to Dagger: each get() builds a new object through newInstance(),
 * while create() returns one shared factory.
 */
package mobi.garlavel.arch.view.binder.commons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyBinder_Factory implements Factory<EmptyBinder> {
  @Override
  public EmptyBinder get() {
    return newInstance();
  }

  public static EmptyBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyBinder newInstance() {
    return new EmptyBinder();
  }

  // The JVM initializes INSTANCE once, on first access to this holder.
  private static final class InstanceHolder {
    private static final EmptyBinder_Factory INSTANCE = new EmptyBinder_Factory();
  }
}
