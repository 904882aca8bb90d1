package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.map.LastGeoLocationHolder;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Dagger Factory for UserDataProvider. Each get() fetches the auth session manager and the
 * last-location holder from their providers and returns a new UserDataProvider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataProvider_Factory implements Factory<UserDataProvider> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider;

  public UserDataProvider_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.lastGeoLocationHolderProvider = lastGeoLocationHolderProvider;
  }

  @Override
  public UserDataProvider get() {
    return newInstance(authSessionManagerProvider.get(), lastGeoLocationHolderProvider.get());
  }

  public static UserDataProvider_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider) {
    return new UserDataProvider_Factory(authSessionManagerProvider, lastGeoLocationHolderProvider);
  }

  // Builds a UserDataProvider directly from values the caller already holds, skipping the
  // providers.
  public static UserDataProvider newInstance(AuthSessionManager authSessionManager,
      LastGeoLocationHolder lastGeoLocationHolder) {
    return new UserDataProvider(authSessionManager, lastGeoLocationHolder);
  }
}
