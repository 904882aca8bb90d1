/*
 * Fills the innerEventsTracker and termsOfServiceOnboardingPresenter fields of a
 * TermsOfServiceOnboardingFragment that already exists. injectMembers() resolves each provider and
 * writes the value through a static inject method, and those methods can also be called on their
 * own with ready values. Each @InjectedFieldSignature string names the field its method writes.
 */
package mobi.garlavel.onboarding.terms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@DaggerGenerated
public final class TermsOfServiceOnboardingFragment_MembersInjector implements MembersInjector<TermsOfServiceOnboardingFragment> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<TermsOfServiceOnboardingPresenter> presenterProvider;

  public TermsOfServiceOnboardingFragment_MembersInjector(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<TermsOfServiceOnboardingPresenter> presenterProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsOfServiceOnboardingFragment> create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<TermsOfServiceOnboardingPresenter> presenterProvider) {
    return new TermsOfServiceOnboardingFragment_MembersInjector(innerEventsTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TermsOfServiceOnboardingFragment instance) {
    // The tracker is assigned before the presenter provider is called; if that provider throws,
    // the fragment keeps its tracker and the presenter field stays unset.
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    injectTermsOfServiceOnboardingPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(TermsOfServiceOnboardingFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingFragment.termsOfServiceOnboardingPresenter")
  public static void injectTermsOfServiceOnboardingPresenter(
      TermsOfServiceOnboardingFragment instance,
      TermsOfServiceOnboardingPresenter termsOfServiceOnboardingPresenter) {
    // Direct field write: termsOfServiceOnboardingPresenter must stay non-private and visible to
    // this package, and its name must match the signature string above.
    instance.termsOfServiceOnboardingPresenter = termsOfServiceOnboardingPresenter;
  }
}
