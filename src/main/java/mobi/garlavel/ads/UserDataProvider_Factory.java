/*
 * Supplies UserDataProvider for dependency injection: get() resolves the auth session manager, the
 * last geo-location holder and the app features helper from their providers on every call, in that
 * order. It then hands them through newInstance() to the constructor.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.map.LastGeoLocationHolder;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataProvider_Factory implements Factory<UserDataProvider> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  // Only stores the three providers; none is called until get().
  public UserDataProvider_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.lastGeoLocationHolderProvider = lastGeoLocationHolderProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public UserDataProvider get() {
    // Each call yields a new UserDataProvider, and whether the three dependencies are shared
    // between calls is decided by the providers passed in; if one provider throws, the later ones
    // are not called.
    return newInstance(authSessionManagerProvider.get(), lastGeoLocationHolderProvider.get(), appFeaturesHelperProvider.get());
  }

  public static UserDataProvider_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<LastGeoLocationHolder> lastGeoLocationHolderProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new UserDataProvider_Factory(authSessionManagerProvider, lastGeoLocationHolderProvider, appFeaturesHelperProvider);
  }

  // Builds directly from ready objects, bypassing the providers, in the same order as the
  // constructor.
  public static UserDataProvider newInstance(AuthSessionManager authSessionManager,
      LastGeoLocationHolder lastGeoLocationHolder, GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new UserDataProvider(authSessionManager, lastGeoLocationHolder, appFeaturesHelper);
  }
}
