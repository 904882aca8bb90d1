/*
 * Builds CoverProfileViewController instances for Dagger from seven injected dependencies, each
 * held as a provider. The providers are stored once at construction. Every get() call resolves all
 * seven and hands them to newInstance, which calls the controller's constructor.
 */
package mobi.garlavel.profile.wizard.cover;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.editor.PickImageResultManager;
import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel;

@DaggerGenerated
public final class CoverProfileViewController_Factory implements Factory<CoverProfileViewController> {
  /**
   * Providers rather than values are held, so each dependency is looked up again on every get()
   * instead of once at construction.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoverUploader> uploaderProvider;

  private final Provider<WizardProfileStorage> storageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PickImageResultManager> pickImageResultManagerProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public CoverProfileViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<CoverUploader> uploaderProvider, Provider<WizardProfileStorage> storageProvider,
      Provider<Context> contextProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.uploaderProvider = uploaderProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.pickImageResultManagerProvider = pickImageResultManagerProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Produces a new controller on each call because nothing here caches the result; Java evaluates
   * the provider calls left to right, so a provider that throws stops the ones after it from being
   * asked.
   */
  @Override
  public CoverProfileViewController get() {
    return newInstance(fragmentProvider.get(), uploaderProvider.get(), storageProvider.get(), contextProvider.get(), pickImageResultManagerProvider.get(), profileViewModelProvider.get(), fragmentManagerProvider.get());
  }

  /**
   * Returns a fresh factory over the given providers; no lookups happen until get() is called.
   */
  public static CoverProfileViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<CoverUploader> uploaderProvider, Provider<WizardProfileStorage> storageProvider,
      Provider<Context> contextProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new CoverProfileViewController_Factory(fragmentProvider, uploaderProvider, storageProvider, contextProvider, pickImageResultManagerProvider, profileViewModelProvider, fragmentManagerProvider);
  }

  /**
   * Builds a controller from ready values without any providers; arguments go straight to the
   * constructor, so their order must match its parameter order.
   */
  public static CoverProfileViewController newInstance(Fragment fragment, CoverUploader uploader,
      WizardProfileStorage storage, Context context,
      PickImageResultManager pickImageResultManager, ProfileViewModel profileViewModel,
      FragmentManager fragmentManager) {
    return new CoverProfileViewController(fragment, uploader, storage, context, pickImageResultManager, profileViewModel, fragmentManager);
  }
}
