/*
 * Assembles NewSectionNamesController objects from six dependencies: a host Fragment, the
 * notification counter manager, toolbar menu interactions, an inner events tracker, the
 * collective-hiding criterion and an insert/remove item state controller. The providers are fixed
 * when the factory is made; each get() resolves them and forwards the results to newInstance,
 * which calls the controller constructor. The list matches the featured collective toolbar
 * controller's factory except for the events tracker, which sits fourth, between toolbar
 * interactions and the criterion.
 */
package mobi.garlavel.main.toolbar.ab.tabs;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;

@DaggerGenerated
public final class NewSectionNamesController_Factory implements Factory<NewSectionNamesController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  private final Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider;

  /**
   * The only dependency this controller takes beyond the featured collective toolbar controller's
   * set. Moving it changes the positional order that get() and newInstance rely on.
   */
  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  private final Provider<OnButtonInsertRemoveItemStateController> onButtonInsertRemoveItemStateControllerProvider;

  public NewSectionNamesController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<OnButtonInsertRemoveItemStateController> onButtonInsertRemoveItemStateControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
    this.toolbarMenuInteractionsProvider = toolbarMenuInteractionsProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
    this.onButtonInsertRemoveItemStateControllerProvider = onButtonInsertRemoveItemStateControllerProvider;
  }

  @Override
  public NewSectionNamesController get() {
    // Each call yields a new controller and asks every provider again, so the Fragment and the
    // other dependencies reflect whatever their bindings return at that time.
    return newInstance(fragmentProvider.get(), notificationCounterManagerProvider.get(), toolbarMenuInteractionsProvider.get(), eventsTrackerProvider.get(), hideCollectiveCriterionProvider.get(), onButtonInsertRemoveItemStateControllerProvider.get());
  }

  /**
   * Performs no validation; a null provider is stored and only surfaces as a NullPointerException
   * when get() calls it.
   */
  public static NewSectionNamesController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<OnButtonInsertRemoveItemStateController> onButtonInsertRemoveItemStateControllerProvider) {
    return new NewSectionNamesController_Factory(fragmentProvider, notificationCounterManagerProvider, toolbarMenuInteractionsProvider, eventsTrackerProvider, hideCollectiveCriterionProvider, onButtonInsertRemoveItemStateControllerProvider);
  }

  /**
   * Takes the six dependencies in the same positional order the constructor expects, with the
   * events tracker fourth.
   */
  public static NewSectionNamesController newInstance(Fragment fragment,
      NotificationCounterManager notificationCounterManager,
      ToolbarMenuInteractions toolbarMenuInteractions, InnerEventsTracker eventsTracker,
      HideCollectiveCriterion hideCollectiveCriterion,
      OnButtonInsertRemoveItemStateController onButtonInsertRemoveItemStateController) {
    return new NewSectionNamesController(fragment, notificationCounterManager, toolbarMenuInteractions, eventsTracker, hideCollectiveCriterion, onButtonInsertRemoveItemStateController);
  }
}
