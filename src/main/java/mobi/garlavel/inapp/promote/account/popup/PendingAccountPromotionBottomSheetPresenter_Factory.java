/*
 * Supplies PendingAccountPromotionBottomSheetPresenter to Dagger from five providers: the
 * promote-account repository, the top-user view model, the status dialog controller, the bottom
 * sheet interactions and a double native banner animation config. The providers are held
 * unresolved until get resolves them all and passes the values to newInstance, which calls the
 * presenter constructor. Parameter order is the same in the constructor, create, get and
 * newInstance, so adding a dependency means changing all four together.
 */
package mobi.garlavel.inapp.promote.account.popup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig;
import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions;
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;
import mobi.garlavel.inapp.promote.account.model.repository.PromoteAccountRepository;

@DaggerGenerated
public final class PendingAccountPromotionBottomSheetPresenter_Factory implements Factory<PendingAccountPromotionBottomSheetPresenter> {
  private final Provider<PromoteAccountRepository> repositoryProvider;

  private final Provider<ElementTopUserViewModel> elementTopUserViewModelProvider;

  private final Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider;

  private final Provider<BaseBottomSheetInteractions> interactionsProvider;

  private final Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider;

  public PendingAccountPromotionBottomSheetPresenter_Factory(
      Provider<PromoteAccountRepository> repositoryProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elementTopUserViewModelProvider = elementTopUserViewModelProvider;
    this.statusDialogControllerProvider = statusDialogControllerProvider;
    this.interactionsProvider = interactionsProvider;
    this.animationConfigProvider = animationConfigProvider;
  }

  @Override
  public PendingAccountPromotionBottomSheetPresenter get() {
    // Resolves the five providers in argument order and returns a fresh presenter each time. If
    // any provider throws, no presenter is created and the later providers are not queried.
    return newInstance(repositoryProvider.get(), elementTopUserViewModelProvider.get(), statusDialogControllerProvider.get(), interactionsProvider.get(), animationConfigProvider.get());
  }

  /**
   * Does the same as the public constructor as a static entry point. It does not check the
   * providers, so a null one fails only when get is called.
   */
  public static PendingAccountPromotionBottomSheetPresenter_Factory create(
      Provider<PromoteAccountRepository> repositoryProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider,
      Provider<DoubleNativeBannerAnimationConfig> animationConfigProvider) {
    return new PendingAccountPromotionBottomSheetPresenter_Factory(repositoryProvider, elementTopUserViewModelProvider, statusDialogControllerProvider, interactionsProvider, animationConfigProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, with no providers involved.
   */
  public static PendingAccountPromotionBottomSheetPresenter newInstance(
      PromoteAccountRepository repository, ElementTopUserViewModel elementTopUserViewModel,
      PromoteAccountStatusDialogController statusDialogController,
      BaseBottomSheetInteractions interactions, DoubleNativeBannerAnimationConfig animationConfig) {
    return new PendingAccountPromotionBottomSheetPresenter(repository, elementTopUserViewModel, statusDialogController, interactions, animationConfig);
  }
}
