/*
 * Assembles a RecommendedToolbarController from six dependencies: the host Fragment, toolbar menu
 * interactions, an inner events tracker, the explore and fake-unread criteria, and the
 * notification counter manager. The constructor only stores the six providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and forwards them to the static
 * newInstance, which calls the controller's constructor. No result is cached here, so each get()
 * yields a new controller.
 */
package mobi.garlavel.gallery.recommended;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.unreadprogress.recommended.FakeUnreadCriterion;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecommendedToolbarController_Factory implements Factory<RecommendedToolbarController> {
  // Supplies the Fragment the controller is bound to; any scoping comes from the provider passed
  // in, since this class adds none.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider;

  private final Provider<FakeUnreadCriterion> fakeUnreadCriterionProvider;

  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  public RecommendedToolbarController_Factory(Provider<Fragment> fragmentProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<FakeUnreadCriterion> fakeUnreadCriterionProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.toolbarMenuInteractionsProvider = toolbarMenuInteractionsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.exploreMainPageCriterionProvider = exploreMainPageCriterionProvider;
    this.fakeUnreadCriterionProvider = fakeUnreadCriterionProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
  }

  @Override
  public RecommendedToolbarController get() {
    // Providers are queried in constructor-parameter order, fragment first and notification
    // counter manager last, so their side effects run in that order. A provider that throws stops
    // the build before the later ones are called.
    return newInstance(fragmentProvider.get(), toolbarMenuInteractionsProvider.get(), innerEventsTrackerProvider.get(), exploreMainPageCriterionProvider.get(), fakeUnreadCriterionProvider.get(), notificationCounterManagerProvider.get());
  }

  public static RecommendedToolbarController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ExploreMainPageCriterion> exploreMainPageCriterionProvider,
      Provider<FakeUnreadCriterion> fakeUnreadCriterionProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider) {
    return new RecommendedToolbarController_Factory(fragmentProvider, toolbarMenuInteractionsProvider, innerEventsTrackerProvider, exploreMainPageCriterionProvider, fakeUnreadCriterionProvider, notificationCounterManagerProvider);
  }

  // Can be used without a factory instance when all six values are already at hand; get() also
  // goes through here, so the constructor call lives in one place.
  public static RecommendedToolbarController newInstance(Fragment fragment,
      ToolbarMenuInteractions toolbarMenuInteractions, InnerEventsTracker innerEventsTracker,
      ExploreMainPageCriterion exploreMainPageCriterion, FakeUnreadCriterion fakeUnreadCriterion,
      NotificationCounterManager notificationCounterManager) {
    return new RecommendedToolbarController(fragment, toolbarMenuInteractions, innerEventsTracker, exploreMainPageCriterion, fakeUnreadCriterion, notificationCounterManager);
  }
}
