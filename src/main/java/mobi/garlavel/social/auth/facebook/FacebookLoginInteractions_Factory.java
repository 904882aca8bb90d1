/*
 * Produces FacebookLoginInteractions objects wired to the auth controller, onboarding screen
 * interactions, inner events tracker and preferences. The constructor and create() only store the
 * four providers. get() resolves each provider in declaration order and passes the results to
 * newInstance(), which calls the constructor with the same argument order. Nothing is cached, so
 * every get() returns a new interactions object, and whether its dependencies are shared depends
 * on the supplied providers.
 */
package mobi.garlavel.social.auth.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.social.auth.home.AuthController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookLoginInteractions_Factory implements Factory<FacebookLoginInteractions> {
  private final Provider<AuthController> authControllerProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<Prefs> prefsProvider;

  public FacebookLoginInteractions_Factory(Provider<AuthController> authControllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider) {
    this.authControllerProvider = authControllerProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FacebookLoginInteractions get() {
    // Providers are called in argument order, so a provider that throws aborts the build before
    // the later providers are consulted.
    return newInstance(authControllerProvider.get(), onboardingScreenInteractionsProvider.get(), innerEventsTrackerProvider.get(), prefsProvider.get());
  }

  public static FacebookLoginInteractions_Factory create(
      Provider<AuthController> authControllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider, Provider<Prefs> prefsProvider) {
    return new FacebookLoginInteractions_Factory(authControllerProvider, onboardingScreenInteractionsProvider, innerEventsTrackerProvider, prefsProvider);
  }

  // This static entry point skips providers, for callers that already hold all four dependencies.
  public static FacebookLoginInteractions newInstance(AuthController authController,
      OnboardingScreenInteractions onboardingScreenInteractions,
      InnerEventsTracker innerEventsTracker, Prefs prefs) {
    return new FacebookLoginInteractions(authController, onboardingScreenInteractions, innerEventsTracker, prefs);
  }
}
