/*
 * Supplies CoroutinesDispatcherProviderImpl instances through a factory with no inputs, so
 * create() returns one shared factory from a lazily loaded holder class, while get() still builds
 * a new object on each call.
 */
package mobi.garlavel.profile.settings.mvi.utils.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CoroutinesDispatcherProviderImpl_Factory implements Factory<CoroutinesDispatcherProviderImpl> {
  @Override
  public CoroutinesDispatcherProviderImpl get() {
    return newInstance();
  }

  public static CoroutinesDispatcherProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutinesDispatcherProviderImpl newInstance() {
    return new CoroutinesDispatcherProviderImpl();
  }

  private static final class InstanceHolder {
    private static final CoroutinesDispatcherProviderImpl_Factory INSTANCE = new CoroutinesDispatcherProviderImpl_Factory();
  }
}
