/*
 * Builds PromoteAccountBottomSheetDisplayer instances for Dagger from four providers: a
 * FragmentManager, an ElementTopUserViewModel, a PromoteAccountStatusDialogController and a
 * PromoteAccountRepository. The providers are only stored when the factory is built, so building
 * it creates none of the dependencies. They are resolved only when get runs. newInstance is the
 * single place the displayer constructor is called, and both get and callers that already hold the
 * values use it.
 */
package mobi.garlavel.inapp.promote.account;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;
import mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository;

@DaggerGenerated
public final class PromoteAccountBottomSheetDisplayer_Factory implements Factory<PromoteAccountBottomSheetDisplayer> {
  /**
   * Each provider field is final and set once in the constructor. Whether a provider hands back a
   * shared or a fresh object depends on the provider passed in, not on this factory.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ElementTopUserViewModel> elementTopUserViewModelProvider;

  private final Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider;

  private final Provider<PromoteAccountRepository> repositoryProvider;

  public PromoteAccountBottomSheetDisplayer_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider,
      Provider<PromoteAccountRepository> repositoryProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.elementTopUserViewModelProvider = elementTopUserViewModelProvider;
    this.statusDialogControllerProvider = statusDialogControllerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromoteAccountBottomSheetDisplayer get() {
    // Each call resolves all four providers, left to right in argument order, and returns a new
    // displayer. This class keeps no instance between calls. An exception from any provider ends
    // the call before the constructor runs.
    return newInstance(fragmentManagerProvider.get(), elementTopUserViewModelProvider.get(), statusDialogControllerProvider.get(), repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It does no checks, so a null provider only fails later,
   * when get dereferences it.
   */
  public static PromoteAccountBottomSheetDisplayer_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider,
      Provider<PromoteAccountRepository> repositoryProvider) {
    return new PromoteAccountBottomSheetDisplayer_Factory(fragmentManagerProvider, elementTopUserViewModelProvider, statusDialogControllerProvider, repositoryProvider);
  }

  public static PromoteAccountBottomSheetDisplayer newInstance(
      FragmentManager fragmentManager, ElementTopUserViewModel elementTopUserViewModel,
      PromoteAccountStatusDialogController statusDialogController,
      PromoteAccountRepository repository) {
    return new PromoteAccountBottomSheetDisplayer(fragmentManager, elementTopUserViewModel, statusDialogController, repository);
  }
}
