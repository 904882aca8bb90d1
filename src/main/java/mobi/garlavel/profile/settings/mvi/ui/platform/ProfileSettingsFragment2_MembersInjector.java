/*
 * Fills the injectable fields of an existing ProfileSettingsFragment2 instead of constructing one.
 * injectMembers fetches one value from each of four providers and assigns them through the static
 * inject methods in a fixed order: controller, fragment factory, privacy dialog fragment factory,
 * then resources provider. The static methods write the fragment's fields directly, so those
 * fields must be non-final and visible from this package.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import mobi.garlavel.privacy.common.PrivacyDialogFragmentFactory;
import mobi.garlavel.profile.settings.mvi.ui.controller.ProfileSettingsController;
import mobi.garlavel.profile.settings.mvi.ui.platform.factory.DefaultFragmentFactory;
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider;

/**
 * Implements Dagger's MembersInjector, so a component can inject an already created fragment by
 * calling injectMembers on it.
 */
@DaggerGenerated
public final class ProfileSettingsFragment2_MembersInjector implements MembersInjector<ProfileSettingsFragment2> {
  private final Provider<ProfileSettingsController> controllerProvider;

  private final Provider<DefaultFragmentFactory> fragmentFactoryProvider;

  private final Provider<PrivacyDialogFragmentFactory> privacyDialogFragmentFactoryProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Keeps the four providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public ProfileSettingsFragment2_MembersInjector(
      Provider<ProfileSettingsController> controllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<PrivacyDialogFragmentFactory> privacyDialogFragmentFactoryProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.controllerProvider = controllerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.privacyDialogFragmentFactoryProvider = privacyDialogFragmentFactoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ProfileSettingsFragment2> create(
      Provider<ProfileSettingsController> controllerProvider,
      Provider<DefaultFragmentFactory> fragmentFactoryProvider,
      Provider<PrivacyDialogFragmentFactory> privacyDialogFragmentFactoryProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new ProfileSettingsFragment2_MembersInjector(controllerProvider, fragmentFactoryProvider, privacyDialogFragmentFactoryProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment2 instance) {
    // If a provider throws partway through, the fields already assigned stay set and the later
    // ones keep their previous values, so the fragment can be left partly injected.
    injectController(instance, controllerProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectPrivacyDialogFragmentFactory(instance, privacyDialogFragmentFactoryProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The method
   * only assigns, with no null check, so passing null sets the field to null.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.controller")
  public static void injectController(ProfileSettingsFragment2 instance,
      ProfileSettingsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.fragmentFactory")
  public static void injectFragmentFactory(ProfileSettingsFragment2 instance,
      DefaultFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.privacyDialogFragmentFactory")
  public static void injectPrivacyDialogFragmentFactory(ProfileSettingsFragment2 instance,
      PrivacyDialogFragmentFactory privacyDialogFragmentFactory) {
    instance.privacyDialogFragmentFactory = privacyDialogFragmentFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2.resourcesProvider")
  public static void injectResourcesProvider(ProfileSettingsFragment2 instance,
      ResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
