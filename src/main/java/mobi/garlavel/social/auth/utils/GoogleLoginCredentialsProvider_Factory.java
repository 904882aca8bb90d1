/*
 * Dagger factory that builds a GoogleLoginCredentialsProvider around a SecretKeeper. Each get()
 * call pulls a SecretKeeper from the stored provider and constructs a new instance through
 * newInstance; create() only stores the provider, so no SecretKeeper is resolved until get() runs.
 */
package mobi.garlavel.social.auth.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.secretKeeper.SecretKeeper;

@DaggerGenerated
public final class GoogleLoginCredentialsProvider_Factory implements Factory<GoogleLoginCredentialsProvider> {
  private final Provider<SecretKeeper> secretKeeperProvider;

  public GoogleLoginCredentialsProvider_Factory(Provider<SecretKeeper> secretKeeperProvider) {
    this.secretKeeperProvider = secretKeeperProvider;
  }

  @Override
  public GoogleLoginCredentialsProvider get() {
    return newInstance(secretKeeperProvider.get());
  }

  public static GoogleLoginCredentialsProvider_Factory create(
      Provider<SecretKeeper> secretKeeperProvider) {
    return new GoogleLoginCredentialsProvider_Factory(secretKeeperProvider);
  }

  public static GoogleLoginCredentialsProvider newInstance(SecretKeeper secretKeeper) {
    return new GoogleLoginCredentialsProvider(secretKeeper);
  }
}
