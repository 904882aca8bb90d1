/*
 * Dagger factory that builds a SecretKeeper with its no-argument constructor. Each get() returns a
 * new instance, while create() always returns one shared factory.
 */
package mobi.garlavel.secretKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecretKeeper_Factory implements Factory<SecretKeeper> {
  @Override
  public SecretKeeper get() {
    return newInstance();
  }

  public static SecretKeeper_Factory create() {
    return SecretKeeperHolder.INSTANCE;
  }

  public static SecretKeeper newInstance() {
    return new SecretKeeper();
  }

  // Holder idiom: the shared factory is built on the first create() call, and JVM class
  // initialization makes that thread-safe.
  private static final class SecretKeeperHolder {
    private static final SecretKeeper_Factory INSTANCE = new SecretKeeper_Factory();
  }
}
