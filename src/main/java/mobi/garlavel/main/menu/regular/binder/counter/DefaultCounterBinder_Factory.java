/*
 * Dagger factory for DefaultCounterBinder, which needs no dependencies. create always returns one
 * shared factory, held in a nested class so it is built on first use. get and newInstance make a
 * new binder on every call.
 */
package mobi.garlavel.main.menu.regular.binder.counter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultCounterBinder_Factory implements Factory<DefaultCounterBinder> {
  @Override
  public DefaultCounterBinder get() {
    return newInstance();
  }

  public static DefaultCounterBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultCounterBinder newInstance() {
    return new DefaultCounterBinder();
  }

  private static final class InstanceHolder {
    static final DefaultCounterBinder_Factory INSTANCE = new DefaultCounterBinder_Factory();
  }
}
