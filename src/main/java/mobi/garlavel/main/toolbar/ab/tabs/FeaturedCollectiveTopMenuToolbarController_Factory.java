/*
 * Assembles FeaturedCollectiveTopMenuToolbarController objects from a host Fragment, the
 * notification counter manager, toolbar menu interactions, the collective-hiding criterion and an
 * insert/remove item state controller. Five providers are stored at construction; get() resolves
 * all five and passes them, in that order, to newInstance, which calls the controller constructor.
 * Because the Fragment itself comes from a provider, the controller is bound to whatever Fragment
 * that binding yields when get() runs.
 */
package mobi.garlavel.main.toolbar.ab.tabs;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;

@DaggerGenerated
public final class FeaturedCollectiveTopMenuToolbarController_Factory implements Factory<FeaturedCollectiveTopMenuToolbarController> {
  /**
   * Supplies the Fragment the controller is built for. It is resolved anew on every get() call,
   * not captured when the factory is created.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  private final Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  private final Provider<OnButtonInsertRemoveItemStateController> onButtonInsertRemoveItemStateControllerProvider;

  public FeaturedCollectiveTopMenuToolbarController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<OnButtonInsertRemoveItemStateController> onButtonInsertRemoveItemStateControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
    this.toolbarMenuInteractionsProvider = toolbarMenuInteractionsProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
    this.onButtonInsertRemoveItemStateControllerProvider = onButtonInsertRemoveItemStateControllerProvider;
  }

  @Override
  public FeaturedCollectiveTopMenuToolbarController get() {
    // All five providers are asked in argument order on each call. If a later provider such as the
    // item state controller fails, the dependencies already fetched are discarded and no
    // controller is returned.
    return newInstance(fragmentProvider.get(), notificationCounterManagerProvider.get(), toolbarMenuInteractionsProvider.get(), hideCollectiveCriterionProvider.get(), onButtonInsertRemoveItemStateControllerProvider.get());
  }

  public static FeaturedCollectiveTopMenuToolbarController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<OnButtonInsertRemoveItemStateController> onButtonInsertRemoveItemStateControllerProvider) {
    return new FeaturedCollectiveTopMenuToolbarController_Factory(fragmentProvider, notificationCounterManagerProvider, toolbarMenuInteractionsProvider, hideCollectiveCriterionProvider, onButtonInsertRemoveItemStateControllerProvider);
  }

  /**
   * Parameter order mirrors the controller constructor and the order get() uses. Callers holding
   * ready dependencies can use this to skip the providers.
   */
  public static FeaturedCollectiveTopMenuToolbarController newInstance(Fragment fragment,
      NotificationCounterManager notificationCounterManager,
      ToolbarMenuInteractions toolbarMenuInteractions,
      HideCollectiveCriterion hideCollectiveCriterion,
      OnButtonInsertRemoveItemStateController onButtonInsertRemoveItemStateController) {
    return new FeaturedCollectiveTopMenuToolbarController(fragment, notificationCounterManager, toolbarMenuInteractions, hideCollectiveCriterion, onButtonInsertRemoveItemStateController);
  }
}
