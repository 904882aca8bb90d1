/*
 * Supplies RemoteSocialValueValidator objects to the dependency graph; create hands out a single
 * shared factory, while get and newInstance construct a new validator each time.
 */
package co.milavia.auth.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RemoteSocialValueValidator_Factory implements Factory<RemoteSocialValueValidator> {
  @Override
  public RemoteSocialValueValidator get() {
    return newInstance();
  }

  public static RemoteSocialValueValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteSocialValueValidator newInstance() {
    return new RemoteSocialValueValidator();
  }

  /**
   * Class initialization ensures INSTANCE is built once, on first access.
   */
  private static final class InstanceHolder {
    private static final RemoteSocialValueValidator_Factory INSTANCE = new RemoteSocialValueValidator_Factory();
  }
}
