/*
 * Connects five injected providers to the TermsOfServiceOnboardingPresenter constructor: an
 * Android Context, prefs, the legal-info interactor, onboarding screen interactions and the inner
 * events tracker. create() is the static way to wrap them in a factory, get() serves injection
 * requests, and newInstance() builds a presenter from values already in hand, bypassing the
 * providers entirely.
 */
package mobi.garlavel.onboarding.terms;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;

/**
 * Builds a TermsOfServiceOnboardingPresenter from five providers. They are kept unresolved until
 * get() is called.
 */
@DaggerGenerated
public final class TermsOfServiceOnboardingPresenter_Factory implements Factory<TermsOfServiceOnboardingPresenter> {
  /**
   * Which Context is injected, application or another kind, depends on the binding that supplies
   * this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  /**
   * The same tracker type is also injected into TermsOfServiceOnboardingFragment by its members
   * injector; whether both receive one object depends on the tracker binding.
   */
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public TermsOfServiceOnboardingPresenter_Factory(Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider, Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    // No null checks: a null provider is stored as is and only fails when get() calls it.
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  @Override
  public TermsOfServiceOnboardingPresenter get() {
    // Each call resolves all five providers in argument order and constructs a new presenter. If a
    // provider throws, the ones after it are not called. Whether the dependencies themselves are
    // shared depends on the providers passed in.
    return newInstance(contextProvider.get(), prefsProvider.get(), legalInfoInteractorProvider.get(), onboardingScreenInteractionsProvider.get(), innerEventsTrackerProvider.get());
  }

  public static TermsOfServiceOnboardingPresenter_Factory create(
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    // Same effect as calling the public constructor with these five providers.
    return new TermsOfServiceOnboardingPresenter_Factory(contextProvider, prefsProvider, legalInfoInteractorProvider, onboardingScreenInteractionsProvider, innerEventsTrackerProvider);
  }

  public static TermsOfServiceOnboardingPresenter newInstance(Context context, Prefs prefs,
      LegalInfoInteractor legalInfoInteractor,
      OnboardingScreenInteractions onboardingScreenInteractions,
      InnerEventsTracker innerEventsTracker) {
    // Values pass straight through in constructor order; all five parameter types differ, so a
    // swapped pair would fail to compile.
    return new TermsOfServiceOnboardingPresenter(context, prefs, legalInfoInteractor, onboardingScreenInteractions, innerEventsTracker);
  }
}
