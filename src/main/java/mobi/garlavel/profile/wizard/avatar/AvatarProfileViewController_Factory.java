/*
 * Builds AvatarProfileViewController objects from seven providers: the Android Context, the
 * Fragment, the avatar uploader, the wizard profile storage, the image-pick result manager, the
 * profile view model and the FragmentManager. The constructor and create only store the providers.
 * The values are fetched in get, which then hands them to newInstance, and newInstance calls the
 * controller's constructor directly. Keep the argument order aligned across all four methods
 * whenever a dependency changes.
 */
package mobi.garlavel.profile.wizard.avatar;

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
public final class AvatarProfileViewController_Factory implements Factory<AvatarProfileViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  /**
   * The uploader typically comes from AvatarUploader_Factory, which needs its own Context and
   * ActivityResultManager.
   */
  private final Provider<AvatarUploader> uploaderProvider;

  private final Provider<WizardProfileStorage> storageProvider;

  private final Provider<PickImageResultManager> managerProvider;

  private final Provider<ProfileViewModel> modelProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public AvatarProfileViewController_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider, Provider<AvatarUploader> uploaderProvider,
      Provider<WizardProfileStorage> storageProvider,
      Provider<PickImageResultManager> managerProvider, Provider<ProfileViewModel> modelProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.uploaderProvider = uploaderProvider;
    this.storageProvider = storageProvider;
    this.managerProvider = managerProvider;
    this.modelProvider = modelProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Takes one value from each of the seven providers per call and builds a new controller from
   * them in constructor order.
   */
  @Override
  public AvatarProfileViewController get() {
    return newInstance(contextProvider.get(), fragmentProvider.get(), uploaderProvider.get(), storageProvider.get(), managerProvider.get(), modelProvider.get(), fragmentManagerProvider.get());
  }

  /**
   * Static form of the constructor, used when assembling the graph.
   */
  public static AvatarProfileViewController_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider, Provider<AvatarUploader> uploaderProvider,
      Provider<WizardProfileStorage> storageProvider,
      Provider<PickImageResultManager> managerProvider, Provider<ProfileViewModel> modelProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new AvatarProfileViewController_Factory(contextProvider, fragmentProvider, uploaderProvider, storageProvider, managerProvider, modelProvider, fragmentManagerProvider);
  }

  /**
   * Builds the controller directly from values already in hand, with no providers involved.
   */
  public static AvatarProfileViewController newInstance(Context context, Fragment fragment,
      AvatarUploader uploader, WizardProfileStorage storage, PickImageResultManager manager,
      ProfileViewModel model, FragmentManager fragmentManager) {
    return new AvatarProfileViewController(context, fragment, uploader, storage, manager, model, fragmentManager);
  }
}
