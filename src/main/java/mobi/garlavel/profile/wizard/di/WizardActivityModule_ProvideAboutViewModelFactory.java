/*
 * Supplies the AboutViewModel binding declared by WizardActivityModule. get() resolves the
 * activity and the wizard profile storage from their providers and forwards them, with the module
 * object, to provideAboutViewModel. That method calls the module's own method and rejects a null
 * result.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.profile.wizard.about.viewmodel.AboutViewModel;

@DaggerGenerated
public final class WizardActivityModule_ProvideAboutViewModelFactory implements Factory<AboutViewModel> {
  /**
   * The module object is held directly, not through a provider, so every get() calls the same
   * module instance.
   */
  private final WizardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<WizardProfileStorage> wizardProfileStorageProvider;

  public WizardActivityModule_ProvideAboutViewModelFactory(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<WizardProfileStorage> wizardProfileStorageProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.wizardProfileStorageProvider = wizardProfileStorageProvider;
  }

  @Override
  public AboutViewModel get() {
    return provideAboutViewModel(module, activityProvider.get(), wizardProfileStorageProvider.get());
  }

  public static WizardActivityModule_ProvideAboutViewModelFactory create(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<WizardProfileStorage> wizardProfileStorageProvider) {
    return new WizardActivityModule_ProvideAboutViewModelFactory(module, activityProvider, wizardProfileStorageProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so a missing view model fails here rather than at its first later use.
   */
  public static AboutViewModel provideAboutViewModel(WizardActivityModule instance,
      FragmentActivity activity, WizardProfileStorage wizardProfileStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutViewModel(activity, wizardProfileStorage));
  }
}
