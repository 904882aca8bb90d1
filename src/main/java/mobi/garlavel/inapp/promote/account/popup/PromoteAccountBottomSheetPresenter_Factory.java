/*
 * Dagger factory for PromoteAccountBottomSheetPresenter, holding six providers: the activity, the
 * top-user view model, the in-app analytics manager, the status dialog controller, the bottom
 * sheet interactions and the in-app manager. Nothing is resolved when the factory is constructed
 * or created. get resolves all six and forwards them to newInstance, the single call site of the
 * presenter constructor. The fragment's members injector in this package takes a Provider of this
 * presenter and wraps it in a Lazy.
 */
package mobi.garlavel.inapp.promote.account.popup;

import co.milavia.bricks.extras.activity.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions;
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;
import mobi.garlavel.inapp.InAppAnalyticsManager;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;

@DaggerGenerated
public final class PromoteAccountBottomSheetPresenter_Factory implements Factory<PromoteAccountBottomSheetPresenter> {
  /**
   * The activity provider is resolved on each get call. The presenter therefore receives whatever
   * activity the provider yields at that moment, not one captured when the factory was built.
   */
  private final Provider<BaseActivity> activityProvider;

  private final Provider<ElementTopUserViewModel> elementTopUserViewModelProvider;

  private final Provider<InAppAnalyticsManager> analyticsManagerProvider;

  private final Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider;

  private final Provider<BaseBottomSheetInteractions> interactionsProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  public PromoteAccountBottomSheetPresenter_Factory(Provider<BaseActivity> activityProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<InAppAnalyticsManager> analyticsManagerProvider,
      Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider,
      Provider<InAppManager> inAppManagerProvider) {
    this.activityProvider = activityProvider;
    this.elementTopUserViewModelProvider = elementTopUserViewModelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.statusDialogControllerProvider = statusDialogControllerProvider;
    this.interactionsProvider = interactionsProvider;
    this.inAppManagerProvider = inAppManagerProvider;
  }

  @Override
  public PromoteAccountBottomSheetPresenter get() {
    // Providers are queried left to right in parameter order, and each call returns a fresh
    // presenter. An exception from any provider stops the call before the presenter is
    // constructed.
    return newInstance(activityProvider.get(), elementTopUserViewModelProvider.get(), analyticsManagerProvider.get(), statusDialogControllerProvider.get(), interactionsProvider.get(), inAppManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with no null checks on the providers.
   */
  public static PromoteAccountBottomSheetPresenter_Factory create(
      Provider<BaseActivity> activityProvider,
      Provider<ElementTopUserViewModel> elementTopUserViewModelProvider,
      Provider<InAppAnalyticsManager> analyticsManagerProvider,
      Provider<PromoteAccountStatusDialogController> statusDialogControllerProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider,
      Provider<InAppManager> inAppManagerProvider) {
    return new PromoteAccountBottomSheetPresenter_Factory(activityProvider, elementTopUserViewModelProvider, analyticsManagerProvider, statusDialogControllerProvider, interactionsProvider, inAppManagerProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, with no providers involved.
   */
  public static PromoteAccountBottomSheetPresenter newInstance(BaseActivity activity,
      ElementTopUserViewModel elementTopUserViewModel,
      InAppAnalyticsManager analyticsManager,
      PromoteAccountStatusDialogController statusDialogController,
      BaseBottomSheetInteractions interactions, InAppManager inAppManager) {
    return new PromoteAccountBottomSheetPresenter(activity, elementTopUserViewModel, analyticsManager, statusDialogController, interactions, inAppManager);
  }
}
