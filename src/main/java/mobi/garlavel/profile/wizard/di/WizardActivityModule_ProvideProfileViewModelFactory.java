/*
 * Supplies the ProfileViewModel binding of WizardActivityModule. Each get() looks up the
 * FragmentActivity and WizardProfileStorage, then lets provideProfileViewModel run the module's
 * method on them and check the result.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel;

@DaggerGenerated
public final class WizardActivityModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  /**
   * Held as a plain reference, so the same module object serves every call.
   */
  private final WizardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<WizardProfileStorage> wizardProfileStorageProvider;

  public WizardActivityModule_ProvideProfileViewModelFactory(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<WizardProfileStorage> wizardProfileStorageProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.wizardProfileStorageProvider = wizardProfileStorageProvider;
  }

  /**
   * Nothing here caches the view model; the providers and the module method run again on each
   * call, and what they return decides whether the same view model comes back.
   */
  @Override
  public ProfileViewModel get() {
    return provideProfileViewModel(module, activityProvider.get(), wizardProfileStorageProvider.get());
  }

  public static WizardActivityModule_ProvideProfileViewModelFactory create(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<WizardProfileStorage> wizardProfileStorageProvider) {
    return new WizardActivityModule_ProvideProfileViewModelFactory(module, activityProvider, wizardProfileStorageProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
   * callers never receive null from this binding.
   */
  public static ProfileViewModel provideProfileViewModel(WizardActivityModule instance,
      FragmentActivity activity, WizardProfileStorage wizardProfileStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(activity, wizardProfileStorage));
  }
}
