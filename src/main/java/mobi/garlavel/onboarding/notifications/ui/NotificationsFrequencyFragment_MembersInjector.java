/*
 * Fills the controller and onboardingScreenInteractions fields of a NotificationsFrequencyFragment
 * that already exists. injectMembers() resolves each provider and writes the value through a
 * static inject method, and those methods can also be called on their own with values already in
 * hand. Each @InjectedFieldSignature string names the field its method writes.
 */
package mobi.garlavel.onboarding.notifications.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.onboarding.main.OnboardingScreenInteractions;
import mobi.garlavel.onboarding.notifications.ui.controller.NotificationsFrequencyController;

@DaggerGenerated
public final class NotificationsFrequencyFragment_MembersInjector implements MembersInjector<NotificationsFrequencyFragment> {
  private final Provider<NotificationsFrequencyController> controllerProvider;

  private final Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider;

  public NotificationsFrequencyFragment_MembersInjector(
      Provider<NotificationsFrequencyController> controllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider) {
    this.controllerProvider = controllerProvider;
    this.onboardingScreenInteractionsProvider = onboardingScreenInteractionsProvider;
  }

  public static MembersInjector<NotificationsFrequencyFragment> create(
      Provider<NotificationsFrequencyController> controllerProvider,
      Provider<OnboardingScreenInteractions> onboardingScreenInteractionsProvider) {
    return new NotificationsFrequencyFragment_MembersInjector(controllerProvider, onboardingScreenInteractionsProvider);
  }

  @Override
  public void injectMembers(NotificationsFrequencyFragment instance) {
    // The controller is resolved and assigned before the interactions provider is called, so if
    // that provider throws, the fragment keeps its controller but onboardingScreenInteractions
    // stays unset.
    injectController(instance, controllerProvider.get());
    injectOnboardingScreenInteractions(instance, onboardingScreenInteractionsProvider.get());
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment.controller")
  public static void injectController(NotificationsFrequencyFragment instance,
      NotificationsFrequencyController controller) {
    // Plain field write: the field must stay non-private and visible to this package, and renaming
    // it means updating the signature string above.
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.onboarding.notifications.ui.NotificationsFrequencyFragment.onboardingScreenInteractions")
  public static void injectOnboardingScreenInteractions(NotificationsFrequencyFragment instance,
      OnboardingScreenInteractions onboardingScreenInteractions) {
    instance.onboardingScreenInteractions = onboardingScreenInteractions;
  }
}
