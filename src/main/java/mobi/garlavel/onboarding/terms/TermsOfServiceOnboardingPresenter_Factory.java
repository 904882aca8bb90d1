package mobi.garlavel.onboarding.terms;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;

/**
 * Builds a TermsOfServiceOnboardingPresenter from six providers. They are kept unresolved until
 * get() is called.
 */
@DaggerGenerated
public final class TermsOfServiceOnboardingPresenter_Factory implements Factory<TermsOfServiceOnboardingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public TermsOfServiceOnboardingPresenter_Factory(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider, Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TermsOfServiceOnboardingPresenter get() {
    // Each call resolves all six providers in argument order and constructs a new presenter. If a
    // provider throws, the ones after it are not called. Whether the dependencies themselves are
    // shared depends on the providers passed in.
    return newInstance(contextProvider.get(), prefsProvider.get(), legalInfoInteractorProvider.get(), onboardingScreenInteractionsProvider.get(), innerEventsTrackerProvider.get(), experimentsHelperProvider.get());
  }

  public static TermsOfServiceOnboardingPresenter_Factory create(
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new TermsOfServiceOnboardingPresenter_Factory(contextProvider, prefsProvider, legalInfoInteractorProvider, onboardingScreenInteractionsProvider, innerEventsTrackerProvider, experimentsHelperProvider);
  }

  /**
   * The parameters are passed to the presenter constructor by position, so their order here and in
   * create() must stay matched with it.
   */
  public static TermsOfServiceOnboardingPresenter newInstance(Context context, Prefs prefs,
      LegalInfoInteractor legalInfoInteractor,
      OnboardingScreenInteractions onboardingScreenInteractions,
      InnerEventsTracker innerEventsTracker,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new TermsOfServiceOnboardingPresenter(context, prefs, legalInfoInteractor, onboardingScreenInteractions, innerEventsTracker, experimentsHelper);
  }
}
