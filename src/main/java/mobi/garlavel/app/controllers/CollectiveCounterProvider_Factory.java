/*
 * Dagger factory for a CollectiveCounterProvider that needs no dependencies. create() returns one
 * shared factory, initialized on first use through a nested holder class, while get() and
 * newInstance() build a new CollectiveCounterProvider each time.
 */
package mobi.garlavel.app.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CollectiveCounterProvider_Factory implements Factory<CollectiveCounterProvider> {
  @Override
  public CollectiveCounterProvider get() {
    return newInstance();
  }

  public static CollectiveCounterProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectiveCounterProvider newInstance() {
    return new CollectiveCounterProvider();
  }

  private static final class InstanceHolder {
    private static final CollectiveCounterProvider_Factory INSTANCE = new CollectiveCounterProvider_Factory();
  }
}
