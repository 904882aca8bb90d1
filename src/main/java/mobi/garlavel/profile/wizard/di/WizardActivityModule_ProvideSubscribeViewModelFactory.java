/*
 * Supplies the SubscribeViewModel binding of WizardActivityModule, built from the FragmentActivity
 * and a WizardSubscribeRepository. get() resolves both providers and passes them, with the module
 * object, to provideSubscribeViewModel, which delegates to the module and checks the result for
 * null.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.subscribe.repository.WizardSubscribeRepository;
import mobi.garlavel.profile.wizard.subscribe.viewmodel.SubscribeViewModel;

@DaggerGenerated
public final class WizardActivityModule_ProvideSubscribeViewModelFactory implements Factory<SubscribeViewModel> {
  private final WizardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Unlike the About and Profile view-model bindings of this module, this one takes the subscribe
   * repository instead of the wizard profile storage.
   */
  private final Provider<WizardSubscribeRepository> repositoryProvider;

  public WizardActivityModule_ProvideSubscribeViewModelFactory(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<WizardSubscribeRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeViewModel get() {
    return provideSubscribeViewModel(module, activityProvider.get(), repositoryProvider.get());
  }

  public static WizardActivityModule_ProvideSubscribeViewModelFactory create(
      WizardActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<WizardSubscribeRepository> repositoryProvider) {
    return new WizardActivityModule_ProvideSubscribeViewModelFactory(module, activityProvider, repositoryProvider);
  }

  /**
   * Callable without a factory instance; the module's return value passes through
   * checkNotNullFromProvides, which throws NullPointerException on null.
   */
  public static SubscribeViewModel provideSubscribeViewModel(WizardActivityModule instance,
      FragmentActivity activity, WizardSubscribeRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeViewModel(activity, repository));
  }
}
