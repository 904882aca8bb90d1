/*
 * Creates SecretKeeperStartup.Init around a SecretKeeper: the keeper provider is kept as a field
 * and resolved only inside get(), which forwards the instance to newInstance and the Init
 * constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.secretKeeper.SecretKeeper;

@DaggerGenerated
public final class SecretKeeperStartup_Init_Factory implements Factory<SecretKeeperStartup.Init> {
  private final Provider<SecretKeeper> keeperProvider;

  public SecretKeeperStartup_Init_Factory(Provider<SecretKeeper> keeperProvider) {
    this.keeperProvider = keeperProvider;
  }

  @Override
  public SecretKeeperStartup.Init get() {
    return newInstance(keeperProvider.get());
  }

  /**
   * Wraps the provider in a new factory; no keeper is created until get() is called.
   */
  public static SecretKeeperStartup_Init_Factory create(
      Provider<SecretKeeper> keeperProvider) {
    return new SecretKeeperStartup_Init_Factory(keeperProvider);
  }

  public static SecretKeeperStartup.Init newInstance(SecretKeeper keeper) {
    return new SecretKeeperStartup.Init(keeper);
  }
}
