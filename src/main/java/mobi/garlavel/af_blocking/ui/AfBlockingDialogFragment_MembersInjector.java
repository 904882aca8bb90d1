/*
 * Fills the two injectable fields of an AfBlockingDialogFragment that already exists, instead of
 * constructing it. The providers are captured once, and each injectMembers() call takes one value
 * from each and writes it through the static inject methods, first the controller, then the
 * onboarding interactions.
 */
package mobi.garlavel.af_blocking.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.af_blocking.ui.controller.AfBlockingController;
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AfBlockingDialogFragment_MembersInjector implements MembersInjector<AfBlockingDialogFragment> {
  private final Provider<AfBlockingController> controllerProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  public AfBlockingDialogFragment_MembersInjector(
      Provider<AfBlockingController> controllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider) {
    this.controllerProvider = controllerProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
  }

  public static MembersInjector<AfBlockingDialogFragment> create(
      Provider<AfBlockingController> controllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider) {
    return new AfBlockingDialogFragment_MembersInjector(controllerProvider, onboardingScreenInteractionsProvider);
  }

  @Override
  public void injectMembers(AfBlockingDialogFragment instance) {
    // Runs in full on every call, so injecting the same fragment twice overwrites both fields with
    // whatever the providers return next.
    injectController(instance, controllerProvider.get());
    injectOnboardingScreenInteractions(instance, onboardingScreenInteractionsProvider.get());
  }

  // The annotation records which field is the target; the assignment writes that field directly,
  // so it has to stay visible to this package and keep this name or this method no longer
  // compiles.
  @InjectedFieldSignature("mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment.controller")
  public static void injectController(AfBlockingDialogFragment instance,
      AfBlockingController controller) {
    instance.controller = controller;
  }

  // Same direct assignment as injectController, and it can be called alone to set only this field.
  @InjectedFieldSignature("mobi.garlavel.af_blocking.ui.AfBlockingDialogFragment.onboardingScreenInteractions")
  public static void injectOnboardingScreenInteractions(AfBlockingDialogFragment instance,
      OnboardingScreenInteractions onboardingScreenInteractions) {
    instance.onboardingScreenInteractions = onboardingScreenInteractions;
  }
}
