/*
 * Builds FacebookLoginCriterion objects from four injected providers: preferences, a Facebook auth
 * criterion, the auth session manager and the experiments helper. create() wraps the providers in
 * a factory. Each get() asks every provider for a value in constructor order and passes the values
 * to newInstance(), so a new criterion is built per call. Whether the dependencies are shared is
 * left to the providers themselves. newInstance() can also be called directly with ready objects.
 */
package mobi.garlavel.social.auth.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookLoginCriterion_Factory implements Factory<FacebookLoginCriterion> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  // Providers are stored, not resolved, so building the factory constructs no dependency yet.
  public FacebookLoginCriterion_Factory(Provider<Prefs> prefsProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.facebookAuthCriterionProvider = facebookAuthCriterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public FacebookLoginCriterion get() {
    // Providers are queried on every call rather than cached here, so a provider that yields new
    // objects gives each criterion its own dependencies.
    return newInstance(prefsProvider.get(), facebookAuthCriterionProvider.get(), authSessionManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static FacebookLoginCriterion_Factory create(Provider<Prefs> prefsProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FacebookLoginCriterion_Factory(prefsProvider, facebookAuthCriterionProvider, authSessionManagerProvider, experimentsHelperProvider);
  }

  public static FacebookLoginCriterion newInstance(Prefs prefs,
      FacebookAuthCriterion facebookAuthCriterion, AuthSessionManager authSessionManager,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new FacebookLoginCriterion(prefs, facebookAuthCriterion, authSessionManager, experimentsHelper);
  }
}
